/*
 * Contract for the cart's buy-extra presenters, used by the views, the adapter and the layout
 * managers. It also declares the listener that receives load results and a dismissal hook.
 */
package app.cache.nb;

import com.torlanix.data.model.shoppingcart.buyextra.BuyExtraData;
import com.torlanix.data.model.shoppingcart.buyextra.SalePage;

import app.ui.widget.DisplayableItem;

public interface BuyExtraPresenter {
    void openSalePage(SalePage salePage);

    void updateMaxPosition(int position);

    boolean hasData();

    void dismiss();

    DisplayableItem createTracker();

    boolean isLoaded();

    boolean isThresholdMet();

    interface BuyExtraResultListener {
        /**
         * BuyExtraObserver passes true only together with non-empty data, and both implementations
         * store the flag as their loaded state.
         */
        void onResult(BuyExtraData buyExtraData, boolean hideView);
    }

    interface CloseListener {
        void onDismiss();
    }
}

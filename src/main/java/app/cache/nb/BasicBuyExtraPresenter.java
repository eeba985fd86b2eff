/*
 * Presenter for the buy-extra section that has no amount condition. It stores the data and load
 * flag written by BasketBuyExtraListener, sends sale-page opens and dismissal to the dispatcher,
 * and records the furthest list position reached. Its threshold check always passes, so
 * SalePageAdapter always shows the add-to-cart button for it.
 */
package app.cache.nb;

import android.app.Activity;

import com.torlanix.data.model.shoppingcart.buyextra.BuyExtraData;
import com.torlanix.data.model.shoppingcart.buyextra.SalePage;

import app.ui.widget.BuyExtraCartAction;
import app.ui.widget.DisplayableItem;

public class BasicBuyExtraPresenter implements BuyExtraPresenter {
    public final Activity activity;
    public final RetailStoreIdProvider loader;
    public BuyExtraData data;
    public boolean loaded;

    public BuyExtraDispatcher navigator;
    public BuyExtraView view;
    public BuyExtraCallback callback;
    /**
     * -1 means no position has been reported yet, so the first report is always kept.
     */
    public int maxPosition = -1;

    public BasicBuyExtraPresenter(Activity activity, RetailStoreIdProvider loader, BuyExtraDispatcher navigator) {
        this.activity = activity;
        this.loader = loader;
        this.navigator = navigator;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void openSalePage(SalePage salePage) {
        navigator.openBuyExtra(activity, salePage);
    }

    @Override
    public DisplayableItem createTracker() {
        return new BuyExtraCartAction();
    }

    @Override
    public boolean isThresholdMet() {
        // There is no amount to compare, so every card allows adding to the cart.
        return true;
    }

    @Override
    public void updateMaxPosition(int position) {
        if (position > maxPosition) {
            maxPosition = position;
        }
    }

    @Override
    public boolean hasData() {
        return data != null;
    }

    @Override
    public void dismiss() {
        navigator.notifyChanged();
    }
}

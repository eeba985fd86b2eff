/*
 * Presenter for the amount-based buy-extra section. It holds the loaded data, the load flag and
 * the amount, all written from outside, and sends sale-page opens and dismissal to the dispatcher.
 * It also remembers the furthest list position scrolled to. Its threshold check decides whether
 * SalePageAdapter shows each card's add-to-cart button.
 */
package app.cache.nb;

import android.app.Activity;

import androidx.annotation.VisibleForTesting;

import com.torlanix.data.model.shoppingcart.buyextra.BuyExtraData;
import com.torlanix.data.model.shoppingcart.buyextra.SalePage;

import java.math.BigDecimal;

import app.ui.widget.DisplayableItem;
import widget.PageState;

public class AmountBuyExtraPresenter implements BuyExtraPresenter {
    public final Activity activity;
    public final RetailStoreIdProvider loader;
    public BuyExtraDispatcher navigator;
    @VisibleForTesting
    public BuyExtraData data;
    @VisibleForTesting
    public boolean loaded;
    public AmountBuyExtraView view;
    public BuyExtraCallback callback;
    /**
     * Starts at -1, so the first reported position, even 0, is recorded.
     */
    public int maxPosition = -1;
    /**
     * Bound into AmountBuyExtraView as the difference text whenever it is positive.
     */
    public BigDecimal amount = BigDecimal.ZERO;

    public AmountBuyExtraPresenter(Activity activity, RetailStoreIdProvider loader, BuyExtraDispatcher navigator) {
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
        return new PageState();
    }

    @Override
    public boolean isThresholdMet() {
        // Met once the amount is zero or negative: 0 gives true and 5 gives false.
        return amount.compareTo(BigDecimal.ZERO) <= 0;
    }

    @Override
    public void updateMaxPosition(int position) {
        // Keeps only the maximum, so smaller positions reported after scrolling back are ignored.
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

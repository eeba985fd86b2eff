/*
 * Copies a buy-extra load result into a BasicBuyExtraPresenter; on a loaded result it fires the
 * amount-changed callback, then binds the attached view.
 */
package app.cache.nb;

import com.torlanix.data.model.shoppingcart.buyextra.BuyExtraData;

public class BasketBuyExtraListener implements BuyExtraPresenter.BuyExtraResultListener {
    public final BasicBuyExtraPresenter target;

    public BasketBuyExtraListener(BasicBuyExtraPresenter target) {
        this.target = target;
    }

    @Override
    public void onResult(BuyExtraData data, boolean loaded) {
        target.data = data;
        target.loaded = loaded;
        if (loaded) {
            target.callback.onAmountChanged();
            // The callback is required, but the view may be missing.
            if (target.view != null) {
                target.view.bindData(data);
            }
        }
    }
}

/*
 * Copies a buy-extra load result into an AmountBuyExtraPresenter; on a loaded result it fires the
 * reset callback, then rebinds the attached view with the stored amount.
 */
package app.cache.nb;

import com.torlanix.data.model.shoppingcart.buyextra.BuyExtraData;

public class AmountBuyExtraListener implements BuyExtraPresenter.BuyExtraResultListener {
    public final AmountBuyExtraPresenter owner;

    public AmountBuyExtraListener(AmountBuyExtraPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(BuyExtraData data, boolean hideView) {
        owner.data = data;
        owner.loaded = hideView;
        if (hideView) {
            owner.callback.onDataReset();
            // The callback must already be set; the view may be absent.
            if (owner.view != null) {
                owner.view.bindData(data, owner.amount);
            }
        }
    }
}

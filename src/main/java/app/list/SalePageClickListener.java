/*
 * Runs when the add button of a sale-page row is tapped. It shows the fragment's progress bar,
 * records the tapped item on the fragment, and requests the sale page's info for the current shop.
 * The result passes through SalePageWrapperFunction and ends in SkuCheckSubscriber, which receives
 * the row position and item.
 */
package app.list;

import android.view.View;

import app.resources8.FlowableUtils;
import app.config2.AppConfig;
import app.errorhandling.DisposableHolder;
import app.promote.PromoteAdapterListener;
import app.promote.SkuCheckSubscriber;
import app.viewtype.SalePageItem;

import com.torlanix.module.promotion.ui.v2.PromoteDetailFragment;
import com.torlanix.module.promotion.ui.v2.SalePageWrapperFunction;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.disposables.Disposable;

public class SalePageClickListener implements View.OnClickListener {
    public final SalePageViewHolder holder;
    public final SalePageItem data;
    public final int position;

    public SalePageClickListener(SalePageViewHolder holder, SalePageItem data, int position) {
        this.holder = holder;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the tap does nothing: no progress bar and no request.
        if (holder.listener != null){
            PromoteAdapterListener adapterListener = (PromoteAdapterListener) holder.listener;
            PromoteDetailFragment.showProgressBar(adapterListener.holderListener.fragment);
            PromoteDetailFragment fragment = adapterListener.holderListener.fragment;
            fragment.selectedSalePageItem = data;
            DisposableHolder disposableHolder = fragment.disposableHolder;
            int shopId = AppConfig.instance.getShopId();
            String salePageId = String.valueOf(data.salePage.getSalePageId());
            int infoType = AppConfig.salePageInfoType;
            // subscribeWith returns the SkuCheckSubscriber itself, so the cast needs that
            // subscriber to be a Disposable. The subscription is then tracked in the fragment's
            // DisposableHolder.
            Disposable disposable = (Disposable) FlowableUtils.applySchedulers(TorlaNixApiClient.instance.webApiService.getSalePageV2Info(shopId, salePageId, infoType, "AndroidApp",
                    true)).flatMap(new SalePageWrapperFunction(adapterListener)).subscribeWith(new SkuCheckSubscriber(adapterListener, position, data));
            disposableHolder.disposables.add(disposable);
        }
    }
}

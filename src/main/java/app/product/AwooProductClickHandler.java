/*
 * Handles a tap on a recommended product in the secondary product screen. It logs a select-content
 * event that names the tapped product and the current sale page, then opens the tapped product's
 * page in the fragment's activity.
 */
package app.product;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.product.secondscreen.ProductSecondScreenFragment;

import app.adapter.ItemBinder;
import analytics.AnalyticsTracker;
import app.resources8.StringResourceIds;
import app.product.model.ProductAwooModel;
import app.route.args.CouponRouteFactory;
import router2.ProductRoutesKt;

/**
 * Awoo 推薦商品點擊事件<br>
 * */
public class AwooProductClickHandler implements ItemBinder {

    public final ProductSecondScreenFragment fragment;

    public AwooProductClickHandler(ProductSecondScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bind(Object item, int index) {
        // The item must be a ProductAwooModel; any other type throws ClassCastException before
        // anything is logged.
        ProductAwooModel items = (ProductAwooModel) item;
        FragmentActivity activity = this.fragment.getActivity();
        // A fragment that is detached has no activity, so the handler returns before any logging
        // or navigation.
        if (activity == null) return;

        AnalyticsTracker.getInstance().logSelectContent(
                fragment.getContext().getString(StringResourceIds.ga_action_product_page_click_awoo_product),
                String.valueOf(items.getSalePage().getSalePageId()),
                items.getSalePage().getTitle(),
                fragment.getContext().getString(StringResourceIds.fa_sale_page),
                String.valueOf(fragment.getSalePageId()),
                null);

        // 進入商品頁
        ProductRoutesKt
                .openProductPageById(CouponRouteFactory.INSTANCE, items.getSalePage().getSalePageId())
                .navigate(activity, null);
    }
}

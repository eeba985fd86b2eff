/*
 * Handles a tap on an item in the hot-sale ranking of the secondary product screen. It records a
 * tracked event and a select-content event naming the tapped product and the current sale page,
 * then opens the tapped product's page.
 */
package app.product;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.product.secondscreen.ProductSecondScreenFragment;

import app.adapter.ItemBinder;
import analytics.AnalyticsTracker;
import app.resources8.StringResourceIds;
import app.product.model.VariantWithSalePage;
import app.route.args.CouponRouteFactory;
import router2.ProductRoutesKt;

/**
 * "商品排行榜"的點選處理*/
public class HotSaleRankingClickHandler implements ItemBinder {

    public final ProductSecondScreenFragment fragment;

    public HotSaleRankingClickHandler(ProductSecondScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bind(Object item, int index) {
        // The item must be a VariantWithSalePage; any other type throws ClassCastException.
        VariantWithSalePage items = (VariantWithSalePage) item;
        FragmentActivity activity = this.fragment.getActivity();
        // Without an activity the handler returns early, so neither analytics event is sent for a
        // detached fragment.
        if (activity == null) return;

        // GA
        AnalyticsTracker.getInstance().trackEvent(
                this.fragment.getContext().getString(StringResourceIds.ga_category_product_page),
                this.fragment.getContext().getString(StringResourceIds.ga_action_product_page_click_related));

        // fa
        AnalyticsTracker.getInstance().logSelectContent(
                this.fragment.getString(StringResourceIds.fa_category_hot_sale_ranking),
                String.valueOf(items.salePage.getSalePageId()),
                items.salePage.getTitle(),
                this.fragment.getString(StringResourceIds.fa_sale_page),
                String.valueOf(this.fragment.getSalePageId()),
                null);

        // 開啟商品頁
        ProductRoutesKt
                .openProductPageById(CouponRouteFactory.INSTANCE, items.salePage.getSalePageId())
                .navigate(activity, null);

    }
}

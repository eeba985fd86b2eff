/*
 * Handles the zoom button on the secondary product screen. It shows the fragment's HTML content
 * together with its video URL in the stored activity, then records a zoom analytics event.
 */
package app.product;

import android.app.Activity;
import android.view.View;

import com.torlanix.product.secondscreen.ProductSecondScreenFragment;

import analytics.AnalyticsTracker;
import app.resources8.StringResourceIds;

public class ProductImageZoomClickListener implements View.OnClickListener {

    public final ProductSecondScreenFragment fragment;

    public final Activity activity;

    public ProductImageZoomClickListener(ProductSecondScreenFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With no HTML content or no activity, the click does nothing, and no analytics event is
        // sent either.
        if (this.fragment.getHtmlContent() == null || this.activity == null)
            return;
        ProductSecondScreenFragment.showHtmlWithYoutube(this.fragment, this.activity, this.fragment.getHtmlContent(), this.fragment.getYoutubeUrl());

        // GA 點放大
        AnalyticsTracker.getInstance().trackEvent(
                this.fragment.getContext().getString(StringResourceIds.ga_category_product_page),
                this.fragment.getContext().getString(StringResourceIds.ga_action_product_page_click_zoom));
    }
}

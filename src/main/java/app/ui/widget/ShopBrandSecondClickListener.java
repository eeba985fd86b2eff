/*
 * Opens the second configured brand link when tapped, logging an analytics event first.
 */
package app.ui.widget;

import android.view.View;

import com.torlanix.ui.ShopBrandView;

import analytics.AnalyticsTracker;
import app.config2.AppConfig;
import app.resources8.StringResourceIds;

public class ShopBrandSecondClickListener implements View.OnClickListener {

    public final ShopBrandView brandView;

    public ShopBrandSecondClickListener(ShopBrandView brandView) {
        this.brandView = brandView;
    }

    @Override
    public void onClick(View v) {
        // The link is read from AppConfig at each click, so config changes apply without
        // re-registering; an empty link makes the tap do nothing, analytics included.
        String url = AppConfig.INSTANCE.getBrandLink2();
        if (!url.isEmpty()) {
            AnalyticsTracker.getInstance().logSelectContent(brandView.getContext().getString(StringResourceIds.fa_app_brand_002), null, null, brandView.getContext().getString(StringResourceIds.fa_home), null, url);
            ShopBrandView.openLink(brandView, url);
        }
    }
}

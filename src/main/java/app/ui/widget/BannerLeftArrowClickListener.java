/*
 * Forwards a left-arrow tap to the banner's clickStrategy, read at click time so a strategy set
 * later applies; with none set, the tap does nothing.
 */
package app.ui.widget;

import android.view.View;

public class BannerLeftArrowClickListener implements View.OnClickListener {

    public final HomeBannerView banner;

    public BannerLeftArrowClickListener(HomeBannerView banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        if (banner.clickStrategy != null) {
            banner.clickStrategy.onLeftArrowClick();
        }
    }
}

/*
 * Handles a tap on one banner page. It logs the tap with its 1-based page number. If the holder
 * has a listener, it then copies that page's data into the holder's banner item and forwards the
 * item and section position to the home section adapter.
 */
package app.shophome.flipper;

import analytics.AnalyticsTracker;
import app.coupon.view.HomeSectionAdapter;
import app.resources8.AppContext;
import app.resources8.StringResourceIds;

import gallery.ImageGallery;

public class CarouselPageClickListener implements ImageGallery.OnImageClickListener {

    public final BannerViewHolder holder;
    public final int position;

    public CarouselPageClickListener(BannerViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onItemClick(int itemIndex) {
        AnalyticsTracker.getInstance().trackLayoutTemplate(
                AppContext.getResources().getString(StringResourceIds.ga_label_sp_carouse));
        AnalyticsTracker.getInstance().logResultWay(
                AppContext.context.getString(StringResourceIds.fa_home),
                AppContext.context.getString(StringResourceIds.fa_old_sp_carousel),
                itemIndex + 1,
                null);
        // itemIndex must be a valid index into holder.items, and the holder's listener must be a
        // HomeSectionAdapter because it is cast to one.
        if (this.holder.listener != null) {
            // the clicked page's data replaces the banner's layout data
            this.holder.bannerData.layoutData = this.holder.items.get(itemIndex).data;
            ((HomeSectionAdapter) this.holder.listener)
                    .onItemClick(this.holder.bannerData, this.position);
        }
    }
}

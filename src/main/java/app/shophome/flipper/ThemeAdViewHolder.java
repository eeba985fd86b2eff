/*
 * Shows a footer ad image, loading the item's image URL through toOfficialUrl with an https:
 * prefix. Taps on the image log analytics labels for the item key without a position, then notify
 * the section listener.
 */
package app.shophome.flipper;

import android.view.View;
import android.widget.ImageView;

import analytics.AnalyticsTracker;
import app.cache.gh.AppUtils;
import app.coupon.view.BaseSectionAdapter;
import app.coupon.view.ItemClickListener;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import app.util2.ImageLoader;
import mobilehome.label.MobileHomeLabels;

import hometemplate.FooterTemplateItem;
import hometemplate.TemplateItem;

public class ThemeAdViewHolder
        extends BaseSectionAdapter.BaseViewHolder
        implements View.OnClickListener {

    public ImageView adImage;

    public ThemeAdViewHolder(View v, ItemClickListener listener) {
        super(v, listener);
        this.adImage = v.findViewById(ViewIds.sp_theme_template_ad);
        // The listener is on the ad image alone, so taps elsewhere on the row do nothing.
        this.adImage.setOnClickListener(this);
    }

    @Override
    public void bind(TemplateItem _item, int position) {
        // The item must be a FooterTemplateItem because it is cast to one.
        FooterTemplateItem item = (FooterTemplateItem) _item;
        this.item = item;
        this.position = position;
        String url = AppUtils.toOfficialUrl(item.source.getImageUrl());
        ImageLoader.getInstance(
                this.itemView.getContext()).loadImage("https:" + url, this.adImage);
    }

    @Override
    public void onClick(View v) {
        AnalyticsTracker.getInstance().trackLayoutTemplate(
                MobileHomeLabels.getGaLabel(this.item.getKey()));
        AnalyticsTracker.getInstance().logResultWay(
                this.itemView.getContext().getString(StringResourceIds.fa_home),
                MobileHomeLabels.getLegacyFaLabel(this.item.getKey()), null, null);
        this.notifyClick();
    }
}

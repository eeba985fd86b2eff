/*
 * Shows a single full image for a sale-page header item, then logs and forwards taps on it. The
 * view passed in is itself the ImageView, so it serves as both the row and the click target.
 */
package app.shophome.flipper;

import android.view.View;
import android.widget.ImageView;

import analytics.AnalyticsTracker;
import app.cache.gh.AppUtils;
import app.coupon.view.BaseSectionAdapter;
import app.coupon.view.ItemClickListener;
import app.resources8.AppContext;
import app.resources8.StringResourceIds;
import app.util2.ImageLoader;

import hometemplate.HeaderTemplateItem;
import hometemplate.TemplateItem;

public class SalePageImageViewHolder
        extends BaseSectionAdapter.BaseViewHolder
        implements View.OnClickListener {
    public ImageView imageView;

    public SalePageImageViewHolder(ImageView v, ItemClickListener listener) {
        super(v, listener);
        this.imageView = v;
        this.imageView.setOnClickListener(this);
    }

    @Override
    public void bind(TemplateItem _item, int position) {
        HeaderTemplateItem item = (HeaderTemplateItem) _item;
        this.item = item;
        this.position = position;
        String url = item.source.getImageUrl();
        // Any pending Picasso load for this view is cancelled first, so a slow load from an
        // earlier bind cannot land on the reused view after the new image.
        ImageLoader.getInstance(this.imageView.getContext())
                .picasso.cancelRequest(this.imageView);
        ImageLoader.getInstance(this.imageView.getContext())
                .loadImage("https:" + AppUtils.toOfficialUrl(url)
                        , this.imageView);
    }

    @Override
    public void onClick(View v) {
        AnalyticsTracker.getInstance().trackLayoutTemplate(AppContext.getResources()
                .getString(StringResourceIds.ga_label_sp_image));
        // The logged labels are fixed strings and are not derived from the item key.
        AnalyticsTracker.getInstance().logResultWay(
                this.itemView.getContext().getString(StringResourceIds.fa_home),
                this.itemView.getContext().getString(StringResourceIds.fa_old_image), null, null);
        this.notifyClick();
    }
}

/*
 * Shows one grid item's picture in the given ImageView, loaded with an https: prefix. On tap it
 * logs analytics labels for the item's key with the 1-based grid position, then notifies the
 * section listener.
 */
package app.shophome.flipper;

import android.view.View;
import android.widget.ImageView;

import analytics.AnalyticsTracker;
import app.coupon.view.BaseSectionAdapter;
import app.coupon.view.ItemClickListener;
import app.resources8.StringResourceIds;
import app.util2.ImageLoader;
import mobilehome.label.MobileHomeLabels;

import hometemplate.GridTemplateItem;
import hometemplate.TemplateItem;

import homedata.TemplateData;

public class SquareImageViewHolder
        extends BaseSectionAdapter.BaseViewHolder
        implements View.OnClickListener {

    /**
     * Position from the bound grid item rather than the adapter position; it is logged plus one,
     * so grid position 2 logs as 3.
     */
    public int itemPosition;
    public ImageView imageView;

    public SquareImageViewHolder(ImageView v, ItemClickListener listener) {
        super(v, listener);
        this.imageView = v;
        this.imageView.setOnClickListener(this);
    }

    @Override
    public void bind(TemplateItem _item, int position) {
        // The item must be a GridTemplateItem because it is cast to one.
        GridTemplateItem item = (GridTemplateItem) _item;
        this.item = item;
        this.position = position;
        this.itemPosition = item.position;

        TemplateData data = item.source;

        ImageLoader.getInstance(this.itemView.getContext())
                .loadImage("https:" + data.getImageUrl(), this.imageView);
    }

    @Override
    public void onClick(View v) {
        AnalyticsTracker.getInstance().trackLayoutTemplate(
                MobileHomeLabels.getGaLabel(this.item.getKey()));
        AnalyticsTracker.getInstance().logResultWay(
                this.itemView.getContext().getString(StringResourceIds.fa_home),
                MobileHomeLabels.getLegacyFaLabel(this.item.getKey()),
                this.itemPosition + 1, null);
        this.notifyClick();
    }
}

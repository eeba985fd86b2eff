/*
 * Shows a carousel item's picture at full screen width, with a height scaled from the picture's
 * height. When no height can be computed it falls back to a default drawable's height. Taps are
 * logged and forwarded.
 */
package app.shophome.flipper;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import analytics.AnalyticsTracker;
import app.cache.gh.AppUtils;
import app.coupon.view.BaseSectionAdapter;
import app.coupon.view.ItemClickListener;
import app.resources8.DrawableIds;
import app.resources8.StringResourceIds;
import app.util2.ImageLoader;
import mobilehome.label.MobileHomeLabels;

import hometemplate.CarouselTemplateItem;
import hometemplate.TemplateItem;

import homedata.TemplateData;

public class ScaledImageViewHolder
        extends BaseSectionAdapter.BaseViewHolder
        implements View.OnClickListener {

    public ImageView imageView;

    public ScaledImageViewHolder(ImageView v, ItemClickListener listener) {
        super(v, listener);
        this.imageView = v;
        this.imageView.setOnClickListener(this);
    }

    @Override
    public void bind(TemplateItem _item, int position) {
        CarouselTemplateItem item = (CarouselTemplateItem) _item;
        this.item = item;
        this.position = position;

        TemplateData data = item.source;

        // Picture heights are treated as relative to a 640-pixel width, so imageHeight works out
        // to screenWidth * picHeight / 640. For example, picHeight 320 gives height 2.0, and on a
        // 1080-pixel screen imageHeight is 540.
        float width = 640;
        float height = width / ((float) data.data.getPicHeight());
        int screenWidth = AppUtils.getScreenWidth(this.itemView.getContext());
        // A picture height of 0 makes height infinite under float division, so the quotient is 0.0
        // and rounds to 0, which selects the fallback below.
        int imageHeight = Math.round((screenWidth / height));

        this.imageView.setVisibility(View.VISIBLE);
        String url = AppUtils.toOfficialUrl(data.getImageUrl());
        // without a usable picture height, fall back to the default drawable's height
        if (imageHeight != 0) {
            this.imageView.getLayoutParams().height = imageHeight;
        } else {
            this.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                            this.imageView.getContext(), DrawableIds.bg_default));
            // The layout height comes from the default drawable's intrinsic height; the real image
            // is still requested afterwards.
            this.imageView.getLayoutParams().height =
                    this.imageView.getDrawable().getIntrinsicHeight();
        }
        ImageLoader.getInstance(this.itemView.getContext())
                .loadImage("https:" + url, this.imageView);

        // The view's tag carries the bound TemplateData.
        this.imageView.setTag(data);
    }

    @Override
    public void onClick(View v) {
        AnalyticsTracker.getInstance().trackLayoutTemplate(MobileHomeLabels
                .getGaLabel(this.item.getKey()));
        AnalyticsTracker.getInstance().logResultWay(
                this.itemView.getContext().getString(StringResourceIds.fa_home),
                MobileHomeLabels.getLegacyFaLabel(this.item.getKey()), null, null);
        this.notifyClick();
    }
}

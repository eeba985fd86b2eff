/*
 * Shows a YouTube video thumbnail with a play icon over it. bind2 derives the thumbnail URL from
 * the model's link through YoutubeLinkParser and loads it only when the URL is non-blank.
 */
package app.product.viewholder;

import android.view.View;
import android.widget.ImageView;

import app.adapter.BaseViewHolder;
import app.common.AdultCensorPrefs;
import app.common.YoutubeLinkParser;
import app.product.model.VariantWithNonNullText;
import app.resources8.ViewIds;
import app.util2.ImageLoader;
import app.util2.StringUtilsKt;

public class YoutubeThumbnailHolder extends BaseViewHolder {

    public ImageView thumbnailView;
    public ImageView youtubeIconView;

    public YoutubeThumbnailHolder(View itemView) {
        super(itemView);
        thumbnailView = (ImageView) itemView.findViewById(ViewIds.viewholder_product_youtube_thumbnail_imageview);
        youtubeIconView = (ImageView) itemView.findViewById(ViewIds.viewholder_product_youtube_icon_imageview);
    }

    @Override
    public void bind2(Object data, int position) {
        VariantWithNonNullText model = (VariantWithNonNullText) data;
        String imageUrl = (new YoutubeLinkParser(model.value)).getThumbnailUrl();
        if (!StringUtilsKt.isBlankOrNull(imageUrl)) {
            ImageLoader.getInstance(itemView.getContext()).loadImage(imageUrl, thumbnailView);
        } else {
            youtubeIconView.setVisibility(View.GONE);
        }

        // This check runs last, so the icon's visibility ends up set by the censor setting alone,
        // overriding the GONE set above for a blank URL: censoring hides it, otherwise it shows.
        if (AdultCensorPrefs.instance.shouldCensor()) {
            youtubeIconView.setVisibility(View.GONE);
        } else {
            youtubeIconView.setVisibility(View.VISIBLE);
        }
    }
}

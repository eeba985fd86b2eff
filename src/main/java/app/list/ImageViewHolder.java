/*
 * Shows one promotion image row by loading the item's URL into the single ImageView through the
 * shared ImageLoader.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;

import app.resources7.ViewIds;
import app.util2.ImageLoader;
import app.viewtype.PromoteImageItem;

public class ImageViewHolder extends PromotionViewHolder {

    public final ImageView image;

    public ImageViewHolder(View view) {
        super(view);

        image = view.findViewById(ViewIds.promote_img);
    }

    @Override
    public void bind(Object item, int position) {
        PromoteImageItem imageItem = (PromoteImageItem) item;
        ImageLoader.getInstance(itemView.getContext()).loadImage("https:" + imageItem.imageUrl, image);
    }
}

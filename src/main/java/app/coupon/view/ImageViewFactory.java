package app.coupon.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.widget.AspectRatioImageView;
import gallery.ImageGallery;

import java.util.List;

/**
 * Gallery whose image views are imageWidth / imageHeight times as tall as wide
 * (AspectRatioImageView), so BannerViewHolder passes the banner's height, then the screen width.
 * For example, 320 by 640 gives views half as tall as wide.
 */
public class ImageViewFactory extends ImageGallery {

    /**
     * Public and not final, so a change made after construction applies only to views created
     * afterwards.
     */
    public int imageWidth;
    public int imageHeight;

    public ImageViewFactory(Context context, List<String> imageList, int imageWidth, int imageHeight) {
        super(context, imageList);
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    public ImageView createView() {
        // The aspect-ratio view works out its own height, which the WRAP_CONTENT height below
        // leaves free.
        ImageView imageView = new AspectRatioImageView(context, this.imageWidth, this.imageHeight);
        // Fills the parent width; the height then follows from the ratio, e.g. a 360 wide parent
        // with 320 by 640 gives 180.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return imageView;
    }
}

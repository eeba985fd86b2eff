/*
 * Supplies the gallery base class with its page views, built from the given list of strings. Each
 * call makes a new ImageView that scales the whole image to fit inside its bounds.
 */
package app.infomodule3;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import gallery.ImageGallery;

public class ImageSliderAdapter
        extends ImageGallery {
    public ImageSliderAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public ImageView createView() {
        ImageView imageView = new ImageView(this.context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Both -1 values equal MATCH_PARENT, so the image fills its parent.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        return imageView;
    }
}

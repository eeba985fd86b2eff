package truba.touchgallery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the full-screen picture gallery (layout large_picture_pager).
 */
public class NineyiGalleryViewPager extends ViewPager {

    public NineyiGalleryViewPager(Context context) {
        super(context);
    }

    public NineyiGalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

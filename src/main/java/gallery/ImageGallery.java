package gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import app.favorite2.CountableItems;
import app.util2.ImageLoader;

/**
 * Pager adapter over image URLs for the endless banner pagers: with more than one image it
 * reports a long count and folds each position onto the list, so the pager can keep scrolling.
 * Subclasses make the image view of a page; a tap on a page reports its index in the list.
 */
public abstract class ImageGallery extends PagerAdapter implements CountableItems {

    public Context context;
    public List<String> imageList;
    public OnImageClickListener clickListener;

    public ImageGallery(Context context, List<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    /**
     * Makes the view of one page.
     */
    public abstract ImageView createView();

    /**
     * The number of images, without the repeats.
     */
    public int getRealCount() {
        return imageList == null ? 0 : imageList.size();
    }

    @Override
    public int getSelectionIndex() {
        return getRealCount();
    }

    @Override
    public int getCount() {
        // More than one image: report a large count so the pager can scroll endlessly
        return getRealCount() <= 1 ? getRealCount() : 300 * 100;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final int index = position % getRealCount();
        ImageView imageView = createView();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(index);
                }
            }
        });
        ImageLoader.getInstance(context).loadImage(imageList.get(index), imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Receives the index (in the image list) of a tapped page.
     */
    public interface OnImageClickListener {
        void onItemClick(int position);
    }
}

/*
 * A ViewPager adapter that makes an ImageView for a page when the pager asks for it and loads that
 * page's URL into it through ImageLoader. The view is also the page's key object, so
 * isViewFromObject compares identity and destroyItem removes that same view from the pager.
 */
package fanpage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import app.util2.ImageLoader;

/**
 * Full-screen photo pages, one per image URL, fitted to the screen; a tap on a photo goes to the
 * click listener (the large picture screens close on it).
 */
public class FanPagePhotoAdapter extends PagerAdapter {

    public Context context;
    public List<String> imageUrls;
    public View.OnClickListener clickListener;

    public FanPagePhotoAdapter(Context context, List<String> imageUrls, View.OnClickListener clickListener) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        // A null list gives no pages.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each page gets a new view, and nothing is reused between positions.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Every page shares the one click listener given at construction.
        imageView.setOnClickListener(clickListener);
        ImageLoader.getInstance(context).loadImage(imageUrls.get(position), imageView);
        // The view is added to the container before it is returned, as instantiateItem must do for
        // the pager to show it.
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
}

/*
 * Pages through a list of sale page images in a ViewPager, with one inflated picture view per page
 * that shows its image and opens a picture viewer on click. Each image URL is built as "https:"
 * plus PicUrl plus ".png", both for loading a page's image and for the list passed to the viewer.
 * getItemPosition always answers POSITION_NONE, so a data set change makes the ViewPager rebuild
 * every page, and no pager state is saved or restored.
 */
package com.torlanix.product.firstscreen;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.torlanix.data.model.salepage.SalePageImage;

import java.util.ArrayList;

import app.cache.gh.NavigationHelper;
import app.util2.ImageLoader;
import com.torlanix.R;
import app.resources8.ViewIds;

public class GalleryPagerAdapter extends PagerAdapter {

    public interface GalleryItemListener {
    }

    public interface GalleryListener {
    }

    public GalleryPagerAdapter.GalleryListener listener;
    public ArrayList<SalePageImage> images = new ArrayList<>();

    public GalleryPagerAdapter(GalleryPagerAdapter.GalleryListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroyItem(
        @NonNull ViewGroup container,
        int position,
        @NonNull Object object) {

        // The object is the View that instantiateItem returned, so the cast holds and that view
        // leaves the container.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view;
        // When the container carries a View as its tag, that view is returned as the page as it
        // is, with no image loaded and nothing added to the container.
        if (container.getTag() == null) {
            view = LayoutInflater.from(container.getContext()).inflate(
                    R.layout.product_salepage_gallery_picture, container, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener == null) {
                        return;
                    }

                    // The viewer receives the URLs of all images, not only this page's, together
                    // with the clicked page's position.
                    ArrayList<String> imageUrls = new ArrayList<>();
                    int count = images.size();
                    for (int i = 0; i < count; i++) {
                        imageUrls.add("https:" + images.get(i).PicUrl + ".png");
                    }
                    // The listener is always the fragment's gallery listener
                    FragmentActivity activity = ((FragmentGalleryListener) listener).fragment.getActivity();
                    // No viewer opens while the fragment has no activity.
                    if (activity != null) {
                        NavigationHelper.openPictureViewer(activity, imageUrls, position, null, 1);
                    }
                }
            });

            ImageView imageView = view.findViewById(ViewIds.gallery_item_image);

            ImageLoader loader = ImageLoader.getInstance(container.getContext());
            loader.loadImage("https:" + images.get(position).PicUrl + ".png", imageView);

            // The new page goes in at child index 0, ahead of any views already in the container.
            container.addView(view, 0);

        } else {
            view = (View) container.getTag();
        }

        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The ViewPager treats every page as removed on notifyDataSetChanged, so it destroys the
        // pages and instantiates them again from the current images list.
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }
}

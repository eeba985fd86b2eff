/*
 * A ViewPager adapter whose pages are built fresh from imageUrls. instantiateItem creates a
 * ProductInfoSmallImageView, applies the current customSetting, starts a Picasso load of that
 * page's url into it and adds it to the container; destroyItem removes it again. setCustomSetting
 * stores new settings and calls notifyDataSetChanged. Because getItemPosition answers
 * POSITION_NONE, the pager then drops and rebuilds every page, so the new settings also reach
 * pages already on screen.
 */
package com.torlanix.base.views.productinfo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

import app.util2.ImageLoader;
import imagesettings.CustomSettingReceiver;
import imagesettings.ImageSettings;

/**
 * One page per image url of a product; each page is an image sized by the custom setting (ratio,
 * scale type) and shows defaultImg until its image has loaded.
 */
public class ProductImageAdapter extends PagerAdapter implements CustomSettingReceiver {

    /** Told about the pages by the pager view that owns this adapter. */
    public interface ImageAdapterListener {
    }

    public final Context context;
    /**
     * Filled by the owner and read directly by the adapter. After changing it, the owner must call
     * notifyDataSetChanged so the pager sees the new count.
     */
    public final List<String> imageUrls = new ArrayList<>();
    public ImageAdapterListener listener;
    public ImageSettings customSetting;
    public Drawable defaultImg;

    public ProductImageAdapter(Context context) {
        this.context = context;
    }

    public int getImageCount() {
        return imageUrls.size();
    }

    @Override
    public void setCustomSetting(@NonNull ImageSettings settings) {
        customSetting = settings;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object is the view that instantiateItem returned, so an identity check is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ProductInfoSmallImageView imageView = new ProductInfoSmallImageView(context, null);
        if (customSetting != null) {
            imageView.setCustomSetting(customSetting);
        }
        RequestCreator request = ImageLoader.getInstance(context).picasso.load(imageUrls.get(position));
        if (defaultImg != null) {
            // The same drawable serves as placeholder and as error image, so a page whose load
            // fails keeps showing it.
            request = request.placeholder(defaultImg).error(defaultImg);
        }
        request.into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}

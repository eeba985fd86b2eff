/*
 * Compound view that inflates the product image layout and wires together a ViewPager, an
 * OverflowIndicator, a sold-out overlay and a coming-soon label. It owns the ProductImageAdapter:
 * setImageUrls reloads it and rebinds the indicator, and setCustomSetting forwards image settings
 * to whichever of the adapter and pager accept them. Sale page type and id are kept here so
 * ImagePagerPageListener can include them when a swipe ends.
 */
package com.torlanix.base.views.productinfo;

import com.torlanix.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.resources.ViewIds;

import com.torlanix.base.views.overflowindicator.OverflowIndicator;

import imagesettings.CustomSettingReceiver;
import imagesettings.ImageSettings;

import java.util.List;

public class ProductImagePagerView extends RelativeLayout {

    public ViewPager imagePager;
    public ProductInfoSoldOutView soldOutView;
    public OverflowIndicator indicator;
    public TextView comingSoonLabel;
    public ProductImageAdapter imageAdapter;
    public String salePageType;
    public String salePageId;

    public ImagePagerScrollListener scrollListener;

    public ProductImagePagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = RelativeLayout.inflate(getContext(), R.layout.product_info_image_pager_view, this);

        imagePager = (ViewPager) view.findViewById(ViewIds.product_info_image_view_pager);
        imagePager.requestDisallowInterceptTouchEvent(true);
        // Attaching the page listener and the adapter here means swipe reporting and paging are
        // active before any URLs arrive.
        imagePager.addOnPageChangeListener(new ImagePagerPageListener(this));

        indicator = (OverflowIndicator) view.findViewById(ViewIds.product_info_image_indicator);

        soldOutView = (ProductInfoSoldOutView) view.findViewById(ViewIds.product_info_image_soldout);
        comingSoonLabel = view.findViewById(ViewIds.product_comingsoon_label);

        imageAdapter = new ProductImageAdapter(getContext());
        imageAdapter.listener = new ImageAdapterCallback(this);

        imagePager.setAdapter(imageAdapter);
    }

    public TextView getIsComingSoonView() {
        return comingSoonLabel;
    }

    public ProductInfoSoldOutView getSoldOutView() {
        return soldOutView;
    }

    /**
     * Settings reach only objects that implement CustomSettingReceiver. For the pager this depends
     * on the class the layout inflates; ProductInfoImageInfinityViewPager is one that does.
     */
    public void setCustomSetting(ImageSettings customSetting) {
        if (imageAdapter instanceof CustomSettingReceiver) {
            imageAdapter.setCustomSetting(customSetting);
        }

        if (imagePager instanceof CustomSettingReceiver) {
            ((CustomSettingReceiver) imagePager).setCustomSetting(customSetting);
        }
    }

    public void setDefaultImg(Drawable drawable) {
        imageAdapter.defaultImg = drawable;
    }

    public void setImagePagerScrollListener(ImagePagerScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * The adapter's list is replaced and the adapter notified before bindPager runs, so the
     * indicator counts the new images rather than the previous ones.
     */
    public void setImageUrls(List<String> list) {
        imageAdapter.imageUrls.clear();
        imageAdapter.imageUrls.addAll(list);
        imageAdapter.notifyDataSetChanged();
        imagePager.setAdapter(imageAdapter);

        indicator.bindPager(imagePager);
    }

    public void setSalePageId(String salePageId) {
        this.salePageId = salePageId;
    }

    public void setSalePageType(String salePageType) {
        this.salePageType = salePageType;
    }

    public interface ImagePagerScrollListener {
        void onSwipeEnd(String salePageType, String salePageId);
    }
}

/*
 * ViewPager variant whose height follows its width through an aspect ratio that image settings can
 * change.
 */
package com.torlanix.base.views.productinfo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;

import com.torlanix.base.views.custom.InfinityViewPager;

import imagesettings.CustomSettingReceiver;
import imagesettings.ImageSettings;

public class ProductInfoImageInfinityViewPager extends InfinityViewPager implements CustomSettingReceiver {
    public double aspectRatio = 1d;

    public ProductInfoImageInfinityViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is width × aspectRatio, truncated: width 1080 with ratio 1.25 gives 1350. Pages
        // are measured at exactly that height, and the result replaces the measured size.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        double dHeight = width * aspectRatio;
        int height = (int) dHeight;

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

        setMeasuredDimension(width, height);
    }

    @Override
    public void setAdapter(PagerAdapter pagerAdapter) {
        super.setAdapter(pagerAdapter);
        super.setAdapter(pagerAdapter);
    }

    @Override
    public void setCustomSetting(ImageSettings customSetting) {
        // A null ratio keeps the current one, which starts at 1 (square).
        Double ratio = customSetting.ratio;
        if (null != ratio) {
            aspectRatio = ratio;
        }
    }
}

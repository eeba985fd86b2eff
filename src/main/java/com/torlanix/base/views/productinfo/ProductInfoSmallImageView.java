/*
 * Image view sized by width alone, whose aspect ratio and scale type can come from image settings.
 */
package com.torlanix.base.views.productinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import imagesettings.CustomSettingReceiver;
import imagesettings.ImageSettings;

public class ProductInfoSmallImageView extends ImageView implements CustomSettingReceiver {
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    public double aspectRatio = 1d;

    public ProductInfoSmallImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure is not called; the height spec is ignored, and width 300 with ratio 0.75
        // measures 300 × 225. The scale type is applied here, so a setting takes effect on the
        // next measure.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        double dHeight = width * aspectRatio;
        int height = (int) dHeight;

        setScaleType(scaleType);
        setMeasuredDimension(width, height);
    }

    @Override
    public void setCustomSetting(ImageSettings customSetting) {
        Double ratio = customSetting.ratio;
        if (null != ratio) {
            aspectRatio = ratio;
        }
        // Null fields in the setting leave the current values unchanged.
        ScaleType scaleType = customSetting.scaleType;
        if (null != scaleType) {
            this.scaleType = scaleType;
        }
    }

}

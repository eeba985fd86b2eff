package com.torlanix.cms.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image of a CMS banner column: as wide as its column, and as high as the picture's own
 * height-to-width ratio (picHeight / picWidth) makes it, or as the fixed ratio percentage when one
 * is set.
 */
public class CmsImageView extends AppCompatImageView {

    private int picWidth;
    private int picHeight;
    private Double percentage;

    public CmsImageView(Context context) {
        this(context, null);
    }

    public CmsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
        requestLayout();
    }

    public int getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(int picHeight) {
        this.picHeight = picHeight;
        requestLayout();
    }

    public Double getPercentage() {
        return percentage;
    }

    /**
     * Height as a share of the width (1.0 is square); null uses the picture's own size.
     */
    public void setPercentage(Double percentage) {
        this.percentage = percentage;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        double ratio;
        if (percentage != null) {
            ratio = percentage;
        } else if (picWidth > 0 && picHeight > 0) {
            ratio = (double) picHeight / picWidth;
        } else {
            return;
        }
        setMeasuredDimension(width, (int) Math.round(width * ratio));
    }
}

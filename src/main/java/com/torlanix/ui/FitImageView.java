/*
 * Sizes an image view from its drawable's aspect ratio when one measure-spec dimension is zero,
 * and caps a derived height at 400dp.
 */
package com.torlanix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import display.DisplayUtils;

import app.resources8.AppContext;

public class FitImageView extends ImageView
{
    public FitImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Without a drawable, the size chosen by the superclass stands.
        if (this.getDrawable() != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);

            if (height == 0 && width == 0) {
                this.setMeasuredDimension(width, height);
            } else if (height == 0) {
                // Example: an 800x600 drawable with width 400 and height 0 gives h = 600*400/800 =
                // 300, which is under the cap; multiplying before dividing keeps integer
                // precision.
                int h = this.getDrawable().getIntrinsicHeight() * width / this.getDrawable().getIntrinsicWidth();
                this.setMeasuredDimension(width, Math.min(DisplayUtils.dpToPx(400.0F, AppContext.getResources().getDisplayMetrics()), h));
            } else if (width == 0) {
                int w = this.getDrawable().getIntrinsicWidth() * height / this.getDrawable().getIntrinsicHeight();
                this.setMeasuredDimension(w, height);
            } else {
                this.setMeasuredDimension(width, height);
            }
        }
    }
}

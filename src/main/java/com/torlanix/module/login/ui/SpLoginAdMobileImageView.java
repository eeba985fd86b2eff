/*
 * Image view that always sizes itself to the full width of the default display. Its height keeps
 * the drawable's aspect ratio, and with no drawable it takes no space.
 */
package com.torlanix.module.login.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import display.DisplayUtils;

public class SpLoginAdMobileImageView extends AppCompatImageView {
    public SpLoginAdMobileImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the default display's width in pixels, so the measured width ignores the parent's size
     * and padding.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = this.getDrawable();
        if (drawable == null) {
            // Without a drawable the view measures 0 by 0 and takes no space in its parent.
            this.setMeasuredDimension(0, 0);
        } else {
            int imageHeight = DisplayUtils.toPixelSize(drawable.getIntrinsicHeight(),
                    this.getResources().getDisplayMetrics());
            int imageWidth = DisplayUtils.toPixelSize(drawable.getIntrinsicWidth(),
                    this.getResources().getDisplayMetrics());
            // Height-to-width ratio of the converted sizes. For example, 200 high by 400 wide
            // gives 0.5, and on a 1080 pixel wide screen the measured height is 540.
            float divide = (float) imageHeight / (float) imageWidth;
            int screenWidth = this.getScreenWidth();
            float height = divide * screenWidth;

            // The float height is truncated toward zero when it is cast to an int.
            this.setMeasuredDimension(screenWidth, (int) height);
        }
    }
}

/*
 * Draws a centred row of page dots, one for each page, with the selected dot in a theme colour and
 * every dot outlined by a faint black stroke. The owning pager sets pageCount through
 * setIndicatorCount, and selectedIndex chooses which dot is highlighted.
 */
package com.torlanix.shopapp.theme.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import display.DisplayUtils;
import app.resource.ContextResourceProvider;
import com.torlanix.R;

public class InfiniteAutoScrollPagerIndicator extends View {
    public Paint normalPaint;
    public Paint selectedPaint;
    public Paint strokePaint;

    public int pageCount;
    public int selectedIndex = 0;

    public InfiniteAutoScrollPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalPaint = new Paint();
        normalPaint.setColor(Color.WHITE);
        normalPaint.setStyle(Paint.Style.FILL);

        selectedPaint = new Paint();
        selectedPaint.setColor(ContextResourceProvider.getInstance().getResources().getColor(R.color.color_pagecontroller_selected));
        selectedPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        // An alpha of 27 out of 255 keeps the outline faint.
        strokePaint.setAlpha(27);
        strokePaint.setStrokeWidth(DisplayUtils.dpToPx(1, getResources().getDisplayMetrics()));
    }

    public void setIndicatorCount(int pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int width = canvas.getWidth();
        final int height = canvas.getHeight();
        final int count = pageCount;
        final float radius = DisplayUtils.dpToPx(3, this.getResources().getDisplayMetrics());
        final float diameter = radius + radius;
        final float margin = DisplayUtils.dpToPx(7, this.getResources().getDisplayMetrics());
        // The row is count diameters plus count - 1 gaps wide, and left starts half of the space
        // that remains. Example at density 1: width 300 and count 4 give 4*6 + 3*7 = 45, so left
        // is 127.5, and each next dot is 13 pixels further on.
        float left = (width - ((count - 1) * margin + (count * diameter))) / 2;
        final float centerY = height / 2;

        // A count of 0 draws nothing, and a selectedIndex outside 0 to count - 1 highlights no
        // dot.
        for (int i = 0; i < count; i++) {
            if (i == selectedIndex) {
                canvas.drawCircle(left, centerY, radius, selectedPaint);
                canvas.drawCircle(left, centerY, radius, strokePaint);
            } else {
                canvas.drawCircle(left, centerY, radius, normalPaint);
                canvas.drawCircle(left, centerY, radius, strokePaint);
            }
            left += diameter + margin;
        }
    }
}

/*
 * Custom view that draws a row of page dots for a ViewPager, tapering dots toward the end of a
 * long row. setCount, reached through bindPager, fills dotData.states with each page's target
 * radius and rebuilds dots, which hold the radius actually drawn. animateRadii eases drawn radii
 * toward their targets, and animateScrollTo slides the whole row by scrollOffset. onDraw paints
 * only pages within visibleRange of dotData.currentPage, using selectedPaint for the current page.
 */
package com.torlanix.base.views.overflowindicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.favorite2.CountableItems;

import app.overflow.IndicatorView;
import app.overflow.OverflowState;
import app.overflow.PageChangeListener;
import app.overflow.ScrollOffset;

public class OverflowIndicator extends View implements IndicatorView {

    /**
     * Radii in pixels, converted once from dp with the system display metrics and truncated by the
     * int cast; at density 2, for example, tiny is 2, small 3, medium 4 and large 5.
     */
    public static final int sizeZero = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, Resources.getSystem().getDisplayMetrics());
    public static final int sizeTiny = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, Resources.getSystem().getDisplayMetrics());
    public static final int sizeSmall = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.9f, Resources.getSystem().getDisplayMetrics());
    public static final int sizeMedium = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, Resources.getSystem().getDisplayMetrics());
    public static final int sizeLarge = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, Resources.getSystem().getDisplayMetrics());
    public static int visibleRange = 10;
    public int startOffset;
    public int totalWidth;
    public int count;
    public int dotWidth;
    public int dotGap;
    public OverflowState dotData;
    public Paint selectedPaint;
    public Paint unselectedPaint;
    public int scrollOffset = 0;
    /**
     * animators animates radius
     */
    public List<ValueAnimator> radiusAnimators = new ArrayList<>();
    public ValueAnimator scrollAnimator;
    /**
     * One entry per page. Each offset field holds the radius drawn now, while dotData.states holds
     * the target radius.
     */
    public List<ScrollOffset> dots = new ArrayList<>();
    public PageChangeListener pageListener;

    public OverflowIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        selectedPaint = new Paint();
        unselectedPaint = new Paint();

        selectedPaint.setAntiAlias(true);
        unselectedPaint.setAntiAlias(true);

        selectedPaint.setColor(Color.parseColor("#999999"));
        selectedPaint.setStyle(Paint.Style.FILL);

        unselectedPaint.setColor(Color.parseColor("#E1E1E1"));
        unselectedPaint.setStyle(Paint.Style.FILL);

        scrollAnimator = new ValueAnimator();

        // With large radius 5, dotWidth is 10, dotGap is 7 after integer halving, one slot is 17,
        // and totalWidth is 119 for seven slots. The OverflowState span is 4 × 17 − 7 = 61.
        dotWidth = sizeLarge * 2;
        dotGap = sizeLarge + (sizeLarge / 2);
        this.dotData = new OverflowState(dotWidth, dotGap, 4 * (dotWidth + dotGap) - dotGap, this);
        totalWidth = (dotWidth + dotGap) * 7;

        updateOffset(totalWidth);
    }

    public void bindPager(ViewPager pager) {
        // Count and scroll are reset before rebinding. setCount receives the adapter's count, or
        // getSelectionIndex for CountableItems adapters.
        count = 0;
        scrollOffset = 0;

        if (pageListener != null) {
            pager.removeOnPageChangeListener(pageListener);
        }

        pageListener = new PageChangeListener(this, pager);
        pager.addOnPageChangeListener(pageListener);

        if (pager.getAdapter() instanceof CountableItems) {
            setCount(((CountableItems) pager.getAdapter()).getSelectionIndex());
        } else {
            setCount(pager.getAdapter().getCount());
        }
    }

    private int getDrawRangeStart() {
        return Math.max(0, dotData.currentPage - visibleRange);
    }

    private int getDrawRangeEnd() {
        return Math.min(dotData.states.size(), dotData.currentPage + visibleRange);
    }

    public final void updateOffset(int totalWidth) {
        // Counts 2 to 5 are centred: the row spans count slots minus one gap, and startOffset is
        // the first dot's centre. With the sizes above and count 3, 119/2 − 44/2 + 5 = 42, giving
        // centres 42, 59 and 76. Every other count, including 0 in the constructor, uses 2 × 17 −
        // 3 = 31.
        if (count == 2 || count == 3 || count == 4 || count == 5) {
            startOffset = (totalWidth / 2) - (((dotWidth + dotGap) * count) - dotGap) / 2 + dotWidth / 2;
        } else {
            startOffset = (dotWidth + dotGap) * 2 - dotGap / 2;
        }
    }

    public final void animateRadii() {
        int start = getDrawRangeStart();
        // The bound is inclusive, so once the range reaches the end of the list, the index one
        // past it fails contain and ends the loop.
        for (int i = start; i <= getDrawRangeEnd(); i++) {
            if (!contain(i)) {
                return;
            }
            final ScrollOffset dot = dots.get(i);
            float start2 = dots.get(i).offset;
            float end2 = dotData.states.get(i);
            if (start2 == end2) {
                continue;
            }
            // Cancelling the animator stored for this index keeps an earlier change from writing
            // to the same dot; the new animator is stored below for the next call.
            radiusAnimators.get(i).cancel();
            // Start and end then match, so the dot drops to medium at once instead of visibly
            // shrinking.
            if (start2 == sizeLarge && end2 == sizeMedium) {
                // shrinking from large to medium starts at the medium size
                start2 = sizeMedium;
            }
            ValueAnimator animator = ValueAnimator.ofFloat(start2, end2);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    dot.offset = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.setDuration(200);
            animator.setInterpolator(new DecelerateInterpolator());
            if (start2 == sizeTiny && end2 == sizeLarge) {
                // growing from tiny to large starts after a short delay
                animator.setStartDelay(100);
            }
            animator.start();
            radiusAnimators.set(i, animator);
        }
    }

    private boolean contain(int i) {
        return !(i < 0 || i >= dots.size());
    }

    /**
     * Replaces any running scroll animation, easing scrollOffset from its present value to the
     * target over 200 ms and redrawing every frame.
     */
    public void animateScrollTo(int targetOffset) {
        scrollAnimator.cancel();
        scrollAnimator = ValueAnimator.ofInt(scrollOffset, targetOffset);
        scrollAnimator.setDuration(200);
        scrollAnimator.setInterpolator(new DecelerateInterpolator());
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollOffset = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        scrollAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0 || count == 1) {
            return;
        }
        // draw the dots within the visible range
        int xOffset = startOffset;

        int draw = getDrawRangeStart();
        int end = getDrawRangeEnd();

        // X of the first drawn dot: with startOffset 31, slot 17 and current page 12, the range
        // starts at page 2, so x begins at 65. Here the end bound is exclusive.
        int x = xOffset + draw * (dotWidth + dotGap);

        for (; draw < end; draw++) {
            if (!contain(draw)) {
                return;
            }
            int y = dotWidth / 2;
            float radius = dots.get(draw).offset;
            Paint color = draw == dotData.currentPage ? selectedPaint : unselectedPaint;
            canvas.drawCircle(x - scrollOffset, y, radius, color);
            x += dotWidth + dotGap;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's specs are ignored: the view is always totalWidth wide and one dot diameter
        // tall.
        setMeasuredDimension(totalWidth, dotWidth);
    }

    public void setCount(int count) {
        dotData.states.clear();
        dotData.currentPage = 0;
        // Up to five pages: the first dot is large and the rest are medium. Longer lists taper as
        // large, three medium, small, tiny, then zero radius from page 6 on. A count of 0 still
        // leaves one entry, but onDraw returns early.
        if (count <= 5) {
            dotData.states.add(0, sizeLarge);
            for (int i = 1; i < count; i++) {
                dotData.states.add(sizeMedium);
            }
        } else {
            dotData.states.add(0, sizeLarge);
            dotData.states.add(1, sizeMedium);
            dotData.states.add(2, sizeMedium);
            dotData.states.add(3, sizeMedium);
            dotData.states.add(4, sizeSmall);
            dotData.states.add(5, sizeTiny);
            for (int i = 6; i < count; i++) {
                dotData.states.add(i, sizeZero);
            }
        }
        this.count = count;
        // Each dot starts at its target radius, so nothing animates until the targets change.
        dots.clear();
        for (Integer size : this.dotData.states) {
            dots.add(new ScrollOffset(size));
            radiusAnimators.add(new ValueAnimator());
        }

        // Recentres for the new count, redraws, and eases any leftover scroll back to 0.
        updateOffset(totalWidth);
        invalidate();
        animateScrollTo(0);
    }

}

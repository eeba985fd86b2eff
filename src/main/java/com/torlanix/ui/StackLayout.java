/*
 * Lays children out left to right in rows that wrap, with childMargin pixels (10dp by default)
 * after each child and between rows. When width or height is wrap content, onMeasure finds the
 * needed size by running the same wrap test that onLayout later uses to place the children. Both
 * passes skip GONE children. onLayout places children at the sizes that measuring gave them, so
 * the two passes must agree on margin and available width.
 */
package com.torlanix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import display.DisplayUtils;

public class StackLayout extends ViewGroup {

    public int childMargin;

    /**
     * Margin-aware params are needed because onMeasure measures children with
     * measureChildWithMargins, which reads each child's margins.
     */
    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public StackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        childMargin = DisplayUtils.dpToPx(10f, this.getResources().getDisplayMetrics());
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Positions start at 0,0 relative to this view; padding is not added to them.
        final int width = getMeasuredWidth();
        int curLeft = 0;
        int curTop = 0;

        int lineHeight = 0;

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Example with width 300, margin 10 and children 140 wide: the first goes at 0, the
            // second fits because 150+140+10=300 is not over 300, and the third, at curLeft 300,
            // wraps to a new row.
            if (curLeft + childWidth + childMargin > width) {
                // line wrap
                curTop += lineHeight + childMargin;
                curLeft = 0;
                lineHeight = 0;
            }

            // A row's height is its tallest child so far, and it becomes the step down to the next
            // row.
            if (childHeight > lineHeight) {
                lineHeight = childHeight;
            }

            child.layout(curLeft, curTop, curLeft + childWidth, curTop
                    + childHeight);

            curLeft += childWidth + childMargin;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // specifications
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();

        // A dimension counts as wrap content only when the spec mode allows it and the layout
        // params ask for WRAP_CONTENT; an exact or MATCH_PARENT request keeps super's size.
        boolean widthWrapContent = (widthSpecMode == MeasureSpec.AT_MOST || widthSpecMode == MeasureSpec.UNSPECIFIED)
                && layoutParams.width == LayoutParams.WRAP_CONTENT;
        boolean heightWrapContent = (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED)
                && layoutParams.height == LayoutParams.WRAP_CONTENT;

        int width = 0;
        int height;

        // requested dimensions
        int measuredHeight = getMeasuredHeight();
        int measuredWidth = getMeasuredWidth();

        int childCount = getChildCount();
        // When neither dimension wraps, children are measured without margins and the size from
        // super is used.
        if (!heightWrapContent && !widthWrapContent) {
            measureChildren(widthMeasureSpec, heightMeasureSpec);
            height = 0;
        } else {

			/*
			Measure Children
			 */

            boolean isFirstChild = true;
            int totalWidth = 0;
            int rowWidth = 0;
            int rowHeight = 0;
            height = 0;

            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);

                // GONE children are skipped here, as they are in onLayout.
                if(child.getVisibility() != GONE) {
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                    // The first visible child sets the starting row height, and it sets the
                    // starting height only when the height wraps.
                    if(isFirstChild) {
                        if (heightWrapContent) {
                            height = child.getMeasuredHeight();
                        }
                        rowHeight = child.getMeasuredHeight();
                        isFirstChild = false;
                    }
                    int childWidth = child.getMeasuredWidth();
                    int childHeight = child.getMeasuredHeight();

                    // Same wrap test as onLayout, but against the width measured by super; each
                    // row contributes its tallest child's height plus the margin.
                    if (rowWidth + childWidth + childMargin > measuredWidth) {
                        // new row
                        height += childHeight + childMargin;
                        // The new row's width starts with this child plus its trailing margin,
                        // matching curLeft after onLayout places the child.
                        rowWidth = childWidth + childMargin;
                        rowHeight = childHeight;
                    } else {
                        rowWidth += childWidth + childMargin;
                        if (childHeight > rowHeight) {
                            // Only the amount by which this child is taller than the row is added,
                            // so height stays the sum of the row heights.
                            height += childHeight - rowHeight;
                            rowHeight = childHeight;
                        }
                    }
                    // totalWidth is the width of all visible children in one row, margins
                    // included; for example, three children 140 wide with margin 10 give 450.
                    totalWidth += childWidth + childMargin;
                }
            }

            // check if we surpassed
            width = measuredWidth != 0 && totalWidth > measuredWidth ? measuredWidth : totalWidth;
        }

        // Only a wrapping dimension takes the computed value; the other keeps super's measurement,
        // and resolveSize then fits both to the specs.
        height = heightWrapContent ? height : measuredHeight;
        width = widthWrapContent ? width : measuredWidth;

        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));

    }

    /**
     * The new margin is used on the next measure and layout pass; nothing here requests one.
     */
    public void setChildMargin(int margin){
        this.childMargin = margin;
    }
}

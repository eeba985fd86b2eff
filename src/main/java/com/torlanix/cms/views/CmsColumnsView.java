/*
 * Lays out children in a grid of columnCount equal-width columns, with innerMargin between cells
 * and rows. onMeasure fixes the child width, measures the children and sums row heights up to
 * rowCount rows. onLayout then places the children left to right and wraps to a new row every
 * columnCount children. Each row is as tall as its tallest child. Rows and columns come from XML
 * or from setRow and setColumn, which take effect on the next measure.
 */
package com.torlanix.cms.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.torlanix.R;

public class CmsColumnsView extends ViewGroup {

    /**
     * Limits how many rows onMeasure adds to the height, and how many margins it adds.
     */
    public int rowCount = 0;
    public int columnCount = 0;
    public int innerMargin = 0;
    /**
     * Column width from the last onMeasure; the initial value is 0.
     */
    public int childWidth = 0;
    public int paddingStart;
    public int paddingTop;
    public int paddingEnd;
    public int paddingBottom;

    public CmsColumnsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CmsColumnsView, 0, 0);
            this.rowCount =
                    typedArray.getInteger(R.styleable.CmsColumnsView_rowCount, 0);
            this.columnCount =
                    typedArray.getInteger(R.styleable.CmsColumnsView_columnCount, 0);
            this.innerMargin =
                    typedArray.getDimensionPixelSize(R.styleable.CmsColumnsView_insideMargin, 0);
            typedArray.recycle();
        }

        // Fall back to left/right padding when no relative padding is set
        this.paddingStart = getPaddingStart() != 0 ? getPaddingStart() : getPaddingLeft();
        this.paddingTop = getPaddingTop();
        this.paddingEnd = getPaddingEnd() != 0 ? getPaddingEnd() : getPaddingRight();
        this.paddingBottom = getPaddingBottom();
    }

    public int getChildWidth() {
        return childWidth;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childTop = this.paddingTop;
        int childStart = this.paddingStart;
        int heightOfRow = 0;
        for(int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Every columnCount-th child starts a new row; with 3 columns, children 3, 6, … wrap
            // to paddingStart below the previous row.
            if (i != 0 && i % columnCount == 0) {
                // On new row
                childTop += heightOfRow + innerMargin;
                childStart = this.paddingStart;
                // Re-initial heightOfRow
                heightOfRow = 0;
            }

            int childEnd = childStart + childWidth;
            int childBottom = childTop + childHeight;

            if (childHeight > heightOfRow) {
                heightOfRow = childHeight;
            }

            child.layout(childStart, childTop, childEnd, childBottom);

            // The next cell starts after this child's measured width plus innerMargin.
            childStart = childEnd + innerMargin;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = this.getMeasuredWidth();
        int paddingHz = this.paddingStart + this.paddingEnd;
        // With width 1000, padding 20+20, 3 columns and margin 10, the width is (1000-40-20)/3 =
        // 313 after integer division.
        int newColumnWidth = (widthSize - paddingHz - (columnCount - 1) * innerMargin) / columnCount;
        this.childWidth = newColumnWidth;
        // Every child gets this exact width, whatever its own layout params say.
        int screenWidthInWidthMode = View.MeasureSpec.makeMeasureSpec(newColumnWidth, View.MeasureSpec.EXACTLY);

        int height = 0;
        int calculatedRow = 0;
        int heightOfRow = 0;

        for(int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);

            int childWidthSpec = screenWidthInWidthMode;
            // The child height follows its layout params within the parent's height spec, with no
            // padding subtracted.
            int childHeightSpec = ViewGroup.getChildMeasureSpec(
                    heightMeasureSpec,
                    0,
                    child.getLayoutParams().height);

            child.measure(childWidthSpec, childHeightSpec);

            // When a new row starts, the finished row's tallest height is added to the total.
            if (i != 0 && i % columnCount == 0) {
                // On new row
                calculatedRow++;
                height += heightOfRow;
                heightOfRow = 0;
                // Children beyond the configured row count are not counted
                if (calculatedRow > rowCount) {
                    break;
                }
            } else if (i == 0) {
                calculatedRow = 1;
            }

            int childHeight = child.getMeasuredHeight();
            if (childHeight > heightOfRow) {
                heightOfRow = childHeight;
            }
        }
        // Adds the last row, vertical padding and rowCount-1 margins, using the configured
        // rowCount rather than the number of rows counted.
        height += heightOfRow + paddingTop + paddingBottom + innerMargin * (rowCount - 1);

        // resolveSize makes the result fit the parent's constraints, for example capping it at an
        // AT_MOST size.
        int responsiveWidth = ViewGroup.resolveSize(widthSize, widthMeasureSpec);
        int responsiveHeight = ViewGroup.resolveSize(height, heightMeasureSpec);

        this.setMeasuredDimension(responsiveWidth, responsiveHeight);
    }

    public void setColumn(int column) {
        this.columnCount = column;
    }

    public void setRow(int row) {
        this.rowCount = row;
    }
}

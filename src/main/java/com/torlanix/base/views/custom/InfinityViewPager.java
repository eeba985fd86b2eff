/*
 * Makes a ViewPager page without end when its adapter implements CountableItems. setAdapter starts
 * far into the range of raw positions, and setCurrentItem and getCurrentItem convert between raw
 * positions and indexes taken modulo getSelectionIndex(). Other adapters get raw positions. If
 * measureLargestChild is set, onMeasure sizes the pager to its tallest child.
 */
package com.torlanix.base.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.favorite2.CountableItems;

/**
 * An infinity paginate view pager.
 */
public class InfinityViewPager extends ViewPager {

    public boolean measureLargestChild = false;
    /**
     * Only grows across measure passes, so the pager never shrinks once a taller child has been
     * seen.
     */
    public int maxChildHeight = 0;

    public InfinityViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getCurrentItem() {
        return getCurrentItemPageIndex();
    }

    public int getCurrentItemPageIndex() {
        // With zero items the modulo is skipped. Otherwise, with a getSelectionIndex() of 5, raw
        // position 503 gives index 3.
        if (getAdapter().getCount() == 0) {
            return super.getCurrentItem();
        }

        int position = super.getCurrentItem();

        if (getAdapter() instanceof CountableItems) {
            return position % ((CountableItems) getAdapter()).getSelectionIndex();
        } else {
            return super.getCurrentItem();
        }
    }

    public int getCurrentItemPagePosition() {
        return super.getCurrentItem();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = heightMeasureSpec;
        if (this.measureLargestChild) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each child is measured with unlimited height to get its natural height. A
                // maximum of 0 leaves the incoming height spec in place.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if (h > this.maxChildHeight) {
                    this.maxChildHeight = h;
                }
            }
            if (this.maxChildHeight != 0) {
                height = MeasureSpec.makeMeasureSpec(this.maxChildHeight, MeasureSpec.EXACTLY);
            }
        }

        super.onMeasure(widthMeasureSpec, height);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);

        // Jumps without animation to 100 times getSelectionIndex(), for example 500 for 5. That is
        // index 0 and leaves 500 pages to move back through.
        super.setCurrentItem(getOffsetAmount(), false);
        MarginLayoutParams mlp = (MarginLayoutParams) this.getLayoutParams();
        setLayoutParams(mlp);
    }

    public int getOffsetAmount() {
        if (getAdapter() == null || getAdapter().getCount() == 0) return 0;

        if (getAdapter() instanceof CountableItems) {
            // allow for infinite paging
            return ((CountableItems) getAdapter()).getSelectionIndex() * 100;
        } else {
            return 0;
        }
    }

    @Override
    public void setCurrentItem(int position) {
        setCurrentItem(position, false);
    }

    @Override
    public void setCurrentItem(int position, boolean smoothScroll) {
        if (getAdapter() instanceof CountableItems) {
            CountableItems adapter = (CountableItems) getAdapter();
            // Calculate position relative to infinite pages
            position %= adapter.getSelectionIndex();
            int currentPosition = getCurrentItemPagePosition();

            // allows infinite paging, including moving to a previous page
            // Calculate offset to item requested
            int offsetFromNewItem = currentPosition % adapter.getSelectionIndex() - position;
            // Set the new item position
            int newItemPosition = currentPosition - offsetFromNewItem;
            super.setCurrentItem(newItemPosition, smoothScroll);
        } else {
            super.setCurrentItem(position, smoothScroll);
        }
    }
}

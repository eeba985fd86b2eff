/*
 * Supplies a grid layout manager whose programmatic smooth scrolls use one reusable scroller that,
 * for start or end snapping, stops the target view a fixed pixel offset below the top padding.
 * smoothScrollToPosition retargets that scroller and starts it, and RecyclerView then calls
 * calculateDyToMakeVisible on it to get the vertical distance to move the view.
 */
package com.torlanix.product.secondscreen;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ProductLayoutManager extends GridLayoutManager {
    /**
     * Created once in the constructor and reused for every smooth scroll, so its offset stays the
     * one passed at construction.
     */
    public ProductSmoothScroller smoothScroller;

    public ProductLayoutManager(Context context, int spanCount, int offset) {
        super(context, spanCount);
        final ProductSmoothScroller productSmoothScroller = new ProductSmoothScroller(context, offset);
        this.smoothScroller = productSmoothScroller;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        ProductSmoothScroller smoothScroller = this.smoothScroller;
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public static class ProductSmoothScroller extends LinearSmoothScroller {

        public int offset;

        public ProductSmoothScroller(Context context, int scrollOffset) {
            super(context);
            this.offset = scrollOffset;
        }

        @Override
        public int calculateTimeForScrolling(int dx) {
            return super.calculateTimeForScrolling(dx);
        }

        @Override
        public int calculateDyToMakeVisible(View view, int snapPreference) {
            final RecyclerView.LayoutManager layoutManager = getLayoutManager();
            // Horizontal-only layouts get no vertical movement.
            if (!layoutManager.canScrollVertically()) {
                return 0;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Edges include item decorations and margins, so the margin area is part of what gets
            // aligned.
            final int top = layoutManager.getDecoratedTop(view) - params.topMargin;
            final int bottom = layoutManager.getDecoratedBottom(view) + params.bottomMargin;
            final int start = layoutManager.getPaddingTop();
            final int end = layoutManager.getHeight() - layoutManager.getPaddingBottom();
            int dy = 0;
            switch (snapPreference) {
                case SNAP_TO_START:
                case SNAP_TO_END:
                    // align the view's top with the top padding, shifted by the offset
                    dy = start - top + offset;
                    break;
                case SNAP_TO_ANY:
                    // No offset applies here: a view partly above the padding moves down just far
                    // enough, one past the bottom moves up, and a fully visible one stays put.
                    dy = start - top;
                    if (dy > 0) {
                        // top is not visible
                        return dy;
                    }
                    dy = end - bottom;
                    if (dy < 0) {
                        // bottom is not visible
                        return dy;
                    }
                    return 0;
                default:
                    throw new IllegalArgumentException("snap preference should be one of the"
                            + " constants defined in SmoothScroller, starting with SNAP_");
            }
            return dy;
        }
    }
}

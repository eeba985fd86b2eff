/*
 * RecyclerView that keeps a running total of vertical scroll and passes each scroll event on to
 * the registered ScrollCallbacks.
 */
package com.torlanix.product;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ProductRecyclerView extends RecyclerView {

    /**
     * Sum of every dy since construction or the last setComputedScrollY: scrolling down 120 and
     * then up 40 leaves 80.
     */
    public int computedScrollY = 0;
    public int viewPagerCacheHeight = 0;
    public List<ScrollCallback> scrollCallbacks = new ArrayList<>();

    public interface ScrollCallback {
        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    public ProductRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        
        addOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Updated before the callbacks run, so a callback reading getComputedScrollY
                // already sees this event counted.
                computedScrollY += dy;
                // Callbacks must not add or remove entries while being called, because the
                // for-each over the ArrayList would throw.
                for (ScrollCallback callback : scrollCallbacks) {
                    callback.onScrolled(recyclerView,dx,dy);
                }
            }
        });
    }

    public int getComputedScrollY() {
        return computedScrollY;
    }

    public int getViewPagerCacheHeight() {
        return viewPagerCacheHeight;
    }

    public void setComputedScrollY(int computedScrollY) {
        this.computedScrollY = computedScrollY;
    }

}

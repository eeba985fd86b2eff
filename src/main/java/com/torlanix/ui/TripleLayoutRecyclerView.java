/*
 * A RecyclerView that attaches a TripleLayoutScrollListener to itself. When given a
 * GridLayoutManager, it installs a span lookup so that an optional header at position 0 fills the
 * whole row and every other item takes a width tied to viewSpan. It also hands a tab bar to the
 * PayTypeDisplayPresenter it owns.
 */
package com.torlanix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.TripleLayoutScrollListener;

import app.category.view.PayTypeDisplayPresenter;

public class TripleLayoutRecyclerView extends RecyclerView {
    public boolean hasHeaderPicture = false;
    public int viewSpan;

    public PayTypeDisplayPresenter tabBarHolder = new PayTypeDisplayPresenter();

    public TripleLayoutRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TripleLayoutScrollListener tripleLayoutScrollListener = new TripleLayoutScrollListener(this);
        this.setOnScrollListener(tripleLayoutScrollListener);
    }

    public void setHasHeaderPicture(boolean b) {
        hasHeaderPicture = b;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);

        if (layout instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layout;
            // viewSpan starts as the grid's span count, which gives one span per item until
            // setViewSpan changes it.
            viewSpan = gridLayoutManager.getSpanCount();

            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The lookup reads hasHeaderPicture and viewSpan each time it is called, so
                    // later setter calls take effect on the next layout.
                    if (hasHeaderPicture && position == 0) {
                        return ((GridLayoutManager) getLayoutManager()).getSpanCount();
                    } else {
                        // Example: with span count 6 and viewSpan 3, each item takes 6-3+1 = 4
                        // spans.
                        return ((GridLayoutManager) getLayoutManager()).getSpanCount() - viewSpan + 1;
                    }
                }
            });
        }
    }

    public void setTabBar(LinearLayout tabBar) {
        tabBarHolder.setView(tabBar);
    }

    public void setViewSpan(int viewSpan) {
        this.viewSpan = viewSpan;
    }

}

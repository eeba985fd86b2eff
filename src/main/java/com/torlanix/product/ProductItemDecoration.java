/*
 * Item decoration that gives each RecyclerView item the left, top and right spacing stored at its
 * position in ProductListAdapter.offsets.
 */
package com.torlanix.product;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ProductItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With any other adapter, outRect stays as passed in.
        ProductListAdapter<?> adapter = parent.getAdapter() instanceof ProductListAdapter ? (ProductListAdapter<?>) parent.getAdapter()
                : null;
        if(adapter == null){
            return ;
        }
        int position = parent.getLayoutManager().getPosition(view);

        // A position past the end of the list, such as an item not added through addItem, also
        // leaves outRect unchanged.
        ProductListAdapter.ItemOffsets itemOffsets = adapter.offsets != null && position < adapter.offsets.size()
                ? adapter.offsets.get(position)
                : null;

        if (itemOffsets != null) {
            outRect.left = itemOffsets.left;
            outRect.top = itemOffsets.top;
            outRect.right = itemOffsets.right;
            // ItemOffsets has no bottom value, so the bottom offset is always 0.
            outRect.bottom = 0; // not support
        }
    }
}

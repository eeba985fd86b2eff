/*
 * Spaces the horizontal sale-page row inside a reach-quantity card: the first item gets 16dp on
 * its left, every item gets 15dp on its right, and there is no vertical offset.
 */
package app.shoppingcart.reachqty;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import display.DisplayUtils;

public class ReachQtySpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int leftOffset = position == 0 ? DisplayUtils.dpToPx(16.0f) : 0;
        int rightOffset = DisplayUtils.dpToPx(15.0f);
        outRect.set(leftOffset, 0, rightOffset, 0);
    }
}

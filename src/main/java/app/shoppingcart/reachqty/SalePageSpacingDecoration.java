/*
 * Adds mirrored side spacing and bottom spacing to sale-page cells in alternating positions; the
 * three offsets are plain fields the owner sets before layout.
 */
package app.shoppingcart.reachqty;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cartviewholder.SalePageCellViewHolder;

public class SalePageSpacingDecoration extends RecyclerView.ItemDecoration {

    public int bottomOffset;

    public int leftOffset;

    public int rightOffset;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only SalePageCellViewHolder cells get offsets; other holders keep whatever outRect already
        // holds.
        if (parent.getChildViewHolder(view) instanceof SalePageCellViewHolder) {
            int position = parent.getChildPosition(view) + 0;
            // Even positions take leftOffset on the left and odd ones the mirror image: with left
            // 10 and right 4, position 2 gets a 10/4 inset and position 3 a 4/10 inset. The
            // position counts every adapter item, not just cells.
            if (position % 2 == 0) {
                outRect.left = leftOffset;
                outRect.right = rightOffset;
                outRect.bottom = bottomOffset;
            } else {
                outRect.left = rightOffset;
                outRect.right = leftOffset;
                outRect.bottom = bottomOffset;
            }
        }
    }
}

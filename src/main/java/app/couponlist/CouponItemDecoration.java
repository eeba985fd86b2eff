/*
 * Spaces coupon list rows: 5dp above and below each row, and 16dp at both sides of every row
 * except adapter position 0.
 */
package app.couponlist;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cms.holder.DimensionUtils;

public class CouponItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int verticalSpacing = DimensionUtils.dpToPx(view, 5f);
        int horizontalSpacing = DimensionUtils.dpToPx(view, 16f);

        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();

        // Position 1 gets 15dp on top instead of 5dp.
        if (position == 1) {
            outRect.top = DimensionUtils.dpToPx(view, 15f);
        } else {
            outRect.top = verticalSpacing;
        }

        // default
        outRect.bottom = verticalSpacing;

        // bottom
        if (position == itemCount - 1) {
            // The last row ends with 20dp below it. In a one-item list that is position 0, which
            // still gets no side spacing.
            outRect.bottom = DimensionUtils.dpToPx(view, 20f);
        }

        // no horizontal spacing for the first item
        if (position != 0) {
            outRect.left = horizontalSpacing;
            outRect.right = horizontalSpacing;
        }

    }

}

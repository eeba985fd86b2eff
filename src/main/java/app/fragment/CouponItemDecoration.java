/*
 * Spaces the coupon rows. Adapter position 1, the first coupon after the header, gets 15dp above
 * it and every other row gets 5dp. Every row gets 5dp below, and every row except the header at
 * position 0 gets 16dp side insets.
 */
package app.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cms.holder.DimensionUtils;

public class CouponItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView rv, RecyclerView.State state) {
        int interval = DimensionUtils.dpToPx(view, 5.0f);
        int horizontalPadding = DimensionUtils.dpToPx(view, 16.0f);

        int position = rv.getChildAdapterPosition(view);
        if (position == 1) {
            outRect.top = DimensionUtils.dpToPx(view, 15.0f);
        } else {
            outRect.top = interval;
        }
        outRect.bottom = interval;

        if (position != 0) {
            outRect.left = horizontalPadding;
            outRect.right = horizontalPadding;
        }
    }
}

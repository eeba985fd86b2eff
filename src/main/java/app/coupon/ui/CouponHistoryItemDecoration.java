/*
 * Adds 15dp of left and right spacing to every coupon history item, 20dp above adapter position 0,
 * and 20dp below the last position.
 */
package app.coupon.ui;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import display.DisplayUtils;

public class CouponHistoryItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This is the last adapter position, not the count: with 5 items it is 4.
        int itemCount = parent.getAdapter().getItemCount() - 1;
        DisplayMetrics displayMetrics = parent.getContext().getResources().getDisplayMetrics();
        int paddingTop = 0;
        int paddingBottom = 0;
        int paddingHorizontal = DisplayUtils.dpToPx(15.0F, displayMetrics);

        // first item gets top spacing, last item gets bottom spacing
        if (parent.getChildAdapterPosition(view) == 0) {
            paddingTop = DisplayUtils.dpToPx(20.0F, displayMetrics);
        }
        else if (parent.getChildAdapterPosition(view) == itemCount) {
            paddingBottom = DisplayUtils.dpToPx(20.0F, displayMetrics);
        }
        outRect.set(paddingHorizontal,paddingTop, paddingHorizontal,paddingBottom);
    }
}

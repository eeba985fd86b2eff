/*
 * Spaces coupon rows in a RecyclerView with 16 dp on both sides and 5 dp between rows. View type 4
 * gets extra room above it, and the last row gets extra room below it.
 */
package coupon.point;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cms.holder.DimensionUtils;

/**
 * RecyclerView item 的outRect 計算
 */
public class CouponItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        int spanW = DimensionUtils.dpToPx(view, 5f);
        int marginRL = DimensionUtils.dpToPx(view, 16f);
        boolean isInsideSpace = true;

        int position = parent.getChildAdapterPosition(view);
        int type = parent.getAdapter().getItemViewType(position);
        int count = parent.getAdapter().getItemCount();
        if(type == 4){
            outRect.top = DimensionUtils.dpToPx(view, 15f);
            outRect.bottom = spanW;
        }else{
            // The first row gets no vertical offset unless it is type 4. RecyclerView clears
            // outRect before asking, so its top and bottom stay 0.
            if (position != 0) {
                outRect.top = spanW;
                outRect.bottom = spanW;
            }
        }
        // Overrides the bottom set above. With 6 items, position 5 ends with 20 dp below it.
        if (position == count - 1) {
            outRect.bottom = DimensionUtils.dpToPx(view, 20f);
        }
        outRect.left = isInsideSpace ? marginRL : 0;
        outRect.right = isInsideSpace ? marginRL : 0;
    }
}

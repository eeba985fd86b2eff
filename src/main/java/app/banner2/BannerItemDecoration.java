/*
 * Supplies per-item offsets to a RecyclerView. For every item, whatever its view type or adapter
 * position, getItemOffsets ends by setting left, top, right and bottom to zero, so items are laid
 * out with no space added by this decoration.
 */
package app.banner2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.coupon.view.ThreeSeatTracker;
import app.coupon.view.TwoSeatTracker;
import app.resources8.AppContext;
import display.DisplayUtils;

public class BannerItemDecoration extends RecyclerView.ItemDecoration {

    public TwoSeatTracker gridHelper = new TwoSeatTracker();
    public ThreeSeatTracker listHelper = new ThreeSeatTracker();

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        parent.getChildViewHolder(view).getItemViewType();
        parent.getChildAdapterPosition(view);

        DisplayUtils.dpToPx(10, AppContext.getResources().getDisplayMetrics());
        DisplayUtils.dpToPx(5, AppContext.getResources().getDisplayMetrics());

        outRect.set(0, 0, 0, 0);
    }
}

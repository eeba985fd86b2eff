/*
 * Item decoration that sets the gaps around each home-grid row by view type. Full-width banners
 * get no side inset and most rows get 8dp sides plus a top gap. Grid cells of types 1006 and
 * 1007/1011 split the side gaps by column, so cells in a row end up equal in width. Bottom is
 * always 0, so vertical spacing comes from top offsets alone.
 */
package app.coupon.view;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import display.DisplayUtils;
import app.resources8.AppContext;
import app.resources8.Dimens;

/**
 * 控制 item 之間的間距
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Seats follow the grid column each item is laid out in; the trackers keep the last seat seen
     * for each position.
     */
    public ThreeSeatTracker threeSeatTracker = new ThreeSeatTracker();
    public TwoSeatTracker twoSeatTracker = new TwoSeatTracker();

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int top = 0;
        int bottom;
        // Default 8dp on both sides, kept by every type that does not override left or right.
        int left = DisplayUtils.dpToPx(8.0F);
        int right = DisplayUtils.dpToPx(8.0F);

        int position = parent.getChildAdapterPosition(view);
        int viewType = parent.getChildViewHolder(view).getItemViewType();
        switch (viewType) {
            case 1001:
                left = 0;
                right = 0;
                break;
            case 1002:
                top = DisplayUtils.dpToPx(10.0F);
                left = 0;
                right = 0;
                break;
            case 1003:
            case 1004:
            case 1005:
            case 1009:
                top = DisplayUtils.dpToPx(10.0F);
                break;
            case 1006: {
                top = DisplayUtils.dpToPx(10.0F);

                int shiftGap = DisplayUtils.dpToPx(8.0F);
                ThreeSeatTracker tracker = this.threeSeatTracker;
                SparseArray<ThreeSeatTracker.ThreeSeatPosition> seats = tracker.seats;
                ThreeSeatTracker.ThreeSeatPosition noSeat = ThreeSeatTracker.ThreeSeatPosition.ThreeNoSeat;
                ThreeSeatTracker.ThreeSeatPosition mSeatPosition = seats.get(position, noSeat);
                // the seat follows the grid column the item was given
                if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                    int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                    // In the 6-span grid a 1006 cell spans 2, so span indexes 0, 2 and 4 give
                    // seats 0, 1 and 2.
                    mSeatPosition = ThreeSeatTracker.ThreeSeatPosition.from(spanIndex / 2 % 3);
                    tracker.seats.put(position, mSeatPosition);
                } else if (noSeat == mSeatPosition) {
                    // Without grid params, the seat is the count of positions seen so far mod 3,
                    // so it follows the order positions are first measured and then stays fixed.
                    mSeatPosition = ThreeSeatTracker.ThreeSeatPosition.from(tracker.seats.size() % 3);
                    tracker.seats.put(position, mSeatPosition);
                }
                int alt = shiftGap * mSeatPosition.toInt();

                // With an 8dp gap of 24 px, seat 0 gets left 24 and right 8, seat 1 gets 16 and
                // 16, and seat 2 gets 8 and 24. Each cell loses 32 px, and neighbours sit 8 + 16 =
                // 24 px apart, matching the outer margins.
                left = shiftGap - (alt / 3);
                right = shiftGap * (mSeatPosition.toInt() + 1) / 3;
                break;
            }
            case 1007:
            case 1011: {
                top = DisplayUtils.dpToPx(8.0F);

                TwoSeatTracker tracker = this.twoSeatTracker;
                SparseArray<TwoSeatTracker.TwoSeatPosition> seats = tracker.seats;
                TwoSeatTracker.TwoSeatPosition noSeat = TwoSeatTracker.TwoSeatPosition.TwoNoSeat;
                TwoSeatTracker.TwoSeatPosition mSeatPosition = seats.get(position, noSeat);
                // the seat follows the grid column the item was given
                if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                    int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                    // A 1007 or 1011 cell spans 3, so span index 0 is the left seat and 3 the
                    // right.
                    mSeatPosition = TwoSeatTracker.TwoSeatPosition.from(spanIndex / 3 % 2);
                    tracker.seats.put(position, mSeatPosition);
                } else if (noSeat == mSeatPosition) {
                    mSeatPosition = TwoSeatTracker.TwoSeatPosition.from(tracker.seats.size() % 2);
                    tracker.seats.put(position, mSeatPosition);
                }
                switch (mSeatPosition) {
                    case TwoLeft:
                        // Left and right cells meet with 4dp each, 8dp between them, matching the
                        // 8dp outer edges.
                        left = DisplayUtils.dpToPx(8.0F);
                        right = DisplayUtils.dpToPx(4.0F);
                        break;
                    case TwoRight:
                        left = DisplayUtils.dpToPx(4.0F);
                        right = DisplayUtils.dpToPx(8.0F);
                        break;
                    default:
                        break;
                }
                break;
            }
            case 1010:
                top = DisplayUtils.dpToPx(8.0F);
                break;
            case 1012:
                // Section headers take their top gap from a dimension resource, truncated to whole
                // pixels.
                top = (int) AppContext.getResources().getDimension(Dimens.large_margin_top);
                break;
            default:
                break;
        }
        bottom = 0;
        outRect.set(left, top, right, bottom);
    }
}

/*
 * Position-to-seat map for two-column rows used by SectionItemDecoration; from maps 0 to TwoLeft,
 * 1 to TwoRight and anything else to TwoNoSeat.
 */
package app.coupon.view;

import android.util.SparseArray;

public class TwoSeatTracker {
    public SparseArray<TwoSeatPosition> seats = new SparseArray<>();

    public enum TwoSeatPosition {
        TwoLeft,
        TwoRight,
        TwoNoSeat;

        public static TwoSeatPosition from(int position) {
            switch (position) {
                case 0:
                    return TwoLeft;
                case 1:
                    return TwoRight;
                default:
                    return TwoNoSeat;
            }
        }
    }
}

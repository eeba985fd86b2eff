/*
 * Position-to-seat map for three-column rows, read and written by SectionItemDecoration, with an
 * enum that turns a column number into a seat and back.
 */
package app.coupon.view;

import android.util.SparseArray;

public class ThreeSeatTracker {
    public SparseArray<ThreeSeatPosition> seats = new SparseArray<>();

    /**
     * 左側位置是 0
     * <ul>中間是 1</ul>
     * <ul>右邊位置是 2</ul>
     */
    public enum ThreeSeatPosition {
        ThreeLeft(0),
        ThreeCenter(1),
        ThreeRight(2),
        ThreeNoSeat(-99);

        /**
         * Int constants that mirror the seat numbers, so from can switch on them.
         */
        public static final int LEFT = 0;
        public static final int CENTER = 1;
        public static final int RIGHT = 2;
        public static final int NON = -99;

        public int mSeatEnum;

        ThreeSeatPosition(int seatEnum) {
            this.mSeatEnum = seatEnum;
        }

        /**
         * Any number other than 0, 1 or 2 yields ThreeNoSeat, whose toInt is -99.
         */
        public static ThreeSeatPosition from(int position) {
            switch (position) {
                case LEFT:
                    return ThreeLeft;
                case CENTER:
                    return ThreeCenter;
                case RIGHT:
                    return ThreeRight;
                default:
                    return ThreeNoSeat;
            }
        }

        public int toInt() {
            return mSeatEnum;
        }
    }
}

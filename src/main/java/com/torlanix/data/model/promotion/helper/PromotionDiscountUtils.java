/*
 * Time helpers for promotion windows that compare long timestamps directly or turn a millisecond
 * difference into whole hours.
 */
package com.torlanix.data.model.promotion.helper;

public class PromotionDiscountUtils {

    private static final long SECONDS_OF_DAY = 86400L;

    private static final long SECONDS_PER_HOUR = 3600L;

    private static final int MILLISECONDS_PER_SECOND = 1000;

    public static boolean isEndTimeLessThan24hours(long startTime, long endTime) {
        // The difference is treated as milliseconds and integer-divided by 3,600,000, so
        // 86,399,999 gives 23 hours and returns true, while 86,400,000 gives 24 and returns false;
        // a negative difference returns false.
        long diff = endTime - startTime;
        return diff >= 0 && diff / (SECONDS_PER_HOUR * MILLISECONDS_PER_SECOND) < 24;
    }

    public static boolean isStartTimeLessThan24hours(long startTime, long endTime) {
        return (startTime - endTime) / (SECONDS_PER_HOUR * MILLISECONDS_PER_SECOND) < 24;
    }

    public static boolean isPromoteEnd(long systemTime, long endTime) {
        if (systemTime <= endTime) {
            return false;
        }
        return true;
    }

    public static boolean isPromoteStart(long systemTime, long startTime) {
        if (systemTime >= startTime) {
            return true;
        }
        return false;
    }
}

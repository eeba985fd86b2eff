/*
 * Converts dp to pixels through DisplayUtils. The metrics come from a view's resources, a
 * context's resources, or are passed in directly. calcVerticalOffset uses the same view-based
 * conversion.
 */
package app.cms.holder;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import display.DisplayUtils;

public final class DimensionUtils {

    public static int dpToPx(View view, float dp) {
        return DisplayUtils.dpToPx(dp, view.getResources().getDisplayMetrics());
    }

    public static int dpToPx(Context context, float dp) {
        return DisplayUtils.dpToPx(dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Overload for callers that already hold DisplayMetrics, so no resources lookup is needed.
     */
    public static int dpToPx(float dp, DisplayMetrics metrics) {
        return DisplayUtils.dpToPx(dp, metrics);
    }

    /** A vertical offset of dp (negative moves up) in pixels for the view's display. */
    public static int calcVerticalOffset(View view, float dp) {
        return dpToPx(view, dp);
    }

}

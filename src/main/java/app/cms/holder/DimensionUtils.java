package app.cms.holder;

import android.view.View;

import app.display.DisplayUtils;

/**
 * Converts dp to pixels using the view's display metrics.
 */
public final class DimensionUtils {

    public static int dpToPx(View view, float dp) {
        return DisplayUtils.dpToPx(dp, view.getResources().getDisplayMetrics());
    }

}

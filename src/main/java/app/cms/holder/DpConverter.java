/*
 * Converts a dp value to pixels with the view's display metrics, then adds a pixel offset.
 */
package app.cms.holder;

import android.view.View;

import display.DisplayUtils;

public final class DpConverter {

    public static int toPixelsWithOffset(View view, float dpValue, int offsetPx) {
        int px = DisplayUtils.dpToPx(dpValue, view.getResources().getDisplayMetrics());
        return offsetPx + px;
    }
}

package display;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import app.resources8.AppContext;

/**
 * Reads dimensions from the application's resources, as pixel sizes, and converts dp and sp to
 * pixels.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * The dimension resource dimenId in whole pixels, rounded as Resources.getDimensionPixelSize
     * rounds it.
     */
    public static int getDimenPixelSize(int dimenId) {
        return AppContext.getResources().getDimensionPixelSize(dimenId);
    }

    public static int getDimensionPixelSize(int dimenId) {
        return getDimenPixelSize(dimenId);
    }

    public static int dimenToPx(int dimenId) {
        return getDimenPixelSize(dimenId);
    }

    public static int getDimenPx(int dimenId) {
        return getDimenPixelSize(dimenId);
    }

    public static int getPixelSize(int dimenId) {
        return getDimenPixelSize(dimenId);
    }

    /** dp in whole pixels for these display metrics, rounded to the nearest pixel. */
    public static int dpToPx(float dp, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    public static int dpToPx(int dp, DisplayMetrics metrics) {
        return dpToPx((float) dp, metrics);
    }

    /** dp in whole pixels for the application's display. */
    public static int dpToPx(float dp) {
        return dpToPx(dp, AppContext.getResources().getDisplayMetrics());
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dpToPx(dp, context.getResources().getDisplayMetrics());
    }

    public static int toPx(float dp, DisplayMetrics metrics) {
        return dpToPx(dp, metrics);
    }

    public static int toPixels(float dp, DisplayMetrics metrics) {
        return dpToPx(dp, metrics);
    }

    public static int toPixelSize(float dp, DisplayMetrics metrics) {
        return dpToPx(dp, metrics);
    }

    public static int dpToPixel(float dp, DisplayMetrics metrics) {
        return dpToPx(dp, metrics);
    }

    public static int dpToPixel(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPixels(float dp, DisplayMetrics metrics) {
        return dpToPx(dp, metrics);
    }

    /** sp in pixels for these display metrics (follows the user's font scale). */
    public static float spToPx(float sp, DisplayMetrics metrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics);
    }

    /** Pixels back to whole dp for these display metrics. */
    public static int pxToDp(float px, DisplayMetrics metrics) {
        return Math.round(px / metrics.density);
    }

    /** The width of the display in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Sets the text size of view from the dimension attribute at index of a, or defaultSp (in sp)
     * when the attribute is not set.
     */
    public static void applyTextSize(TypedArray a, TextView view, int index, int defaultSp) {
        float defaultPx = spToPx(defaultSp, view.getResources().getDisplayMetrics());
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(index, defaultPx));
    }
}

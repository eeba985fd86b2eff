package app.cache.gh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.resources8.AppContext;

public class AppUtils {

    /**
     * Throws NumberFormatException for text that is not an integer after trimming, and
     * NullPointerException for null.
     */
    public static int parseTrimmedInt(String what) {
        return Integer.parseInt(what.trim());
    }

    /**
     * Counts as available when the services are present or only need an update; any other state
     * gives false.
     */
    public static boolean isGooglePlayServicesAvailable(Context ctx) {
        int googlePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(ctx);
        return googlePlayServicesAvailable == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
                || googlePlayServicesAvailable == ConnectionResult.SUCCESS;
    }

    /**
     * Returns an empty string when the package cannot be found.
     */
    public static String getAppVersionName() {
        String versionName = "";
        try {
            versionName = AppContext.context.getPackageManager().getPackageInfo(AppContext.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * format date string
     * @param datetime a Date object will be converted to string
     * @param format format date to this
     * @return formatted date string
     */
    @Deprecated
    public static String formatDate(Date datetime, String format) {
        // The pattern uses the default locale and time zone, and a new formatter is made on each
        // call.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(datetime);
    }


    /**
     * Returns the screen width in pixels. See
     * {@link Display#getSize(Point)} for documentation of the meaning of
     * "screen size".
     *
     * @param context a Context whose WindowManager is used to retrieve the screen width.
     * @return the width, in pixels
     */
    @SuppressLint("NewApi")
    public static int getScreenWidth(@NonNull final Context context) {
        final WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        final Display display;
        // getSize gives the display area without system decorations, so it can be smaller than the
        // physical screen.
        display = wm.getDefaultDisplay();
        final Point point = new Point();

        display.getSize(point);

        return point.x;
    }

    /**
     * Replaces every "/t/" in the url, not only the first.
     */
    public static String toOfficialUrl(String url) {
        return url.replace("/t/", "/o/");
    }

    /**
     * The application context is used so the toast does not hold on to an activity.
     */
    public static void showLongToast(Context context, CharSequence message) {
        Context appContext = context.getApplicationContext();
        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(Context context, CharSequence message) {
        Context appContext = context.getApplicationContext();
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Appends the activity's string form and the suffix to the caller's builder and returns its whole
 * contents; the builder is changed in place, so repeated calls accumulate text.
 */
package app.resources8;

import android.app.Activity;

public final class StringAppender {
    public static String appendActivity(StringBuilder builder, Activity activity, String suffix) {
        builder.append(activity);
        builder.append(suffix);
        return builder.toString();
    }
}

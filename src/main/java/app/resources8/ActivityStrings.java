/*
 * Builds prefix, then the activity's toString(), then suffix; a null activity appears as the text
 * null.
 */
package app.resources8;

import android.app.Activity;

public final class ActivityStrings {
    public static String concatWithActivity(String prefix, Activity activity, String suffix) {
        return prefix + activity + suffix;
    };
}

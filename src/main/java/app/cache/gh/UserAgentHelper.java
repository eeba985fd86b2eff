/*
 * Builds a browser-style user agent, e.g. release 13, locale en_US, model M and build id B give
 * "Mozilla/5.0 (Linux; U; Android 13; en_US; M Build/B) <package>/<app key>". An empty model or
 * build id drops its part.
 */
package app.cache.gh;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.config2.AppConfig;

import java.util.Locale;

public final class UserAgentHelper {
    public static String userAgent;

    public static String buildUserAgent(Context context) {
        StringBuilder sb = new StringBuilder("Mozilla/5.0 (Linux; U; Android ");
        sb.append(Build.VERSION.RELEASE);
        sb.append("; ");
        sb.append(Locale.getDefault().toString());
        String model = Build.MODEL;
        if (!TextUtils.isEmpty(model)) {
            sb.append("; ");
            sb.append(model);
        }

        String id = Build.ID;
        if (!TextUtils.isEmpty(id)) {
            sb.append(" Build/");
            sb.append(id);
        }

        return sb.append(")").append(" ").append(context.getPackageName()).append("/").append(AppConfig.INSTANCE.getAppKey()).toString();
    }
}

/*
 * Turns a push payload Bundle into a NotifyMessage, and tests whether a URL path is a ref path.
 * Each missing bundle key becomes an empty string. The target page is set only for a code that
 * names a PageKind.
 */
package app.cache.gh;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.torlanix.data.model.NotifyMessage;

import app.api.url.ApiUrls;
import app.config2.AppConfig;
import app.route.PageKind;
import app.route.PageType2;

import java.net.URI;
import java.util.HashMap;
import java.util.regex.Pattern;

public class NotifyMessageParser {
    public NotifyMessageParser() {
    }

    public static NotifyMessage parseNotifyMessage(Bundle data) {
        String targetPageCode = data.getString("o", "");
        String customField = data.getString("c", "");
        String traceFr = data.getString("r", "");
        String customBehaviorDataJson = data.getString("cbd", "");
        String message = data.getString("message", "");
        String title = data.getString("t", "");
        NotifyMessage notifyMessage = new NotifyMessage();
        if (targetPageCode != null && !targetPageCode.isEmpty()) {
            String targetTypeCode = targetPageCode.toLowerCase();
            boolean isKnownKind = false;
            for (PageKind kind : PageKind.values()) {
                // The code is lowercased and compared with exact constant names, so only
                // lowercase-named kinds match; this check keeps valueOf from throwing.
                if (kind.name().equals(targetTypeCode)) {
                    isKnownKind = true;
                    break;
                }
            }
            if (isKnownKind) {
                notifyMessage.TargetTypeCode = targetTypeCode;
                // PageType2 is picked by the PageKind ordinal, so both enums must list their
                // constants in the same order.
                notifyMessage.TargetType = PageType2.values()[PageKind.valueOf(targetTypeCode).ordinal()].toString();
            }
        }
        notifyMessage.CustomField1 = customField;
        notifyMessage.TraceFR = traceFr;
        notifyMessage.Content = message;
        notifyMessage.Title = title;
        // A missing cbd key gives an empty string, for which Gson returns null, so Cbd may be
        // null.
        notifyMessage.Cbd = (HashMap) ApiUrls.gson.fromJson(customBehaviorDataJson, new TypeToken<HashMap<String, String>>() {
        }.getType());
        return notifyMessage;
    }

    public static boolean isRefPath(String targetUrl, boolean isMaxCount) {
        URI uri;
        try {
            // A malformed URL returns false instead of throwing.
            uri = URI.create(targetUrl);
        } catch (IllegalArgumentException e) {
            return false;
        }

        if (uri != null && uri.getPath() != null) {
            String path = uri.getPath();
            Pattern pattern = null;
            if (isMaxCount) {
                // The whole path must match, ignoring case on "ref". With a max count of 3,
                // "/REF/3" and "/ref/3/x" match but "/ref/30" does not.
                pattern = Pattern.compile(new StringBuilder("/[Rr][Ee][Ff]/").append(AppConfig.INSTANCE.getMaxRetryCount()).append("(/|/\\S*|)").toString());
            } else {
                // Any run of digits: "/ref/12" and "/ref/12/abc" match, while "/ref/12abc" and
                // "/ref/" do not.
                pattern = Pattern.compile("/[Rr][Ee][Ff]/\\d+(/|/\\S*|)");
            }

            return pattern.matcher(path).matches();
        } else {
            return false;
        }
    }
}

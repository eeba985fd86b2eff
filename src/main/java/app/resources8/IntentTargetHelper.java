/*
 * Routes an incoming Intent to an in-app destination. handleIntent sorts the intent into three
 * sources: a data URI with a scheme and no FDL flag, an FDL-flagged intent whose whole data string
 * is routed as a URL, or extras carrying a parcelled GCM NotifyMessage. The URI and GCM cases
 * build or read a NotifyMessage and pass it to handleMessage, which turns it into an ActionHandler
 * through the global ModuleHolder.module and runs it on an activity. Each recognised source is
 * reported through ErrorReporter and returns true; false means neither a scheme, the FDL flag nor
 * the GCM key was present.
 */
package app.resources8;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.data.model.NotifyMessage;
import com.torlanix.R;

import java.util.ArrayList;
import java.util.List;

import action.ActionHandler;
import app.lifecycle.ModuleHolder;
import app.lifecycle.NavigationRouter;
import app.cache.gh.NavigationHelper;
import app.route.PageType2;
import app.route2.DeepLinkRouter;
import app.util2.ErrorReporter;

@Deprecated
public class IntentTargetHelper {
    /**
     * Activity used for string resources, FDL routing and the web-view fallback; handleMessage
     * receives its target activity as a separate argument.
     */
    public FragmentActivity activity;

    public IntentTargetHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(NavigationRouter module, NotifyMessage msg,
                               FragmentActivity activity) {
        // With no router module registered, the message is dropped silently.
        if (module == null) {
            return;
        }
        // The module must be a DeepLinkRouter or this cast throws ClassCastException; a null
        // handler means the message maps to no route and nothing runs.
        ActionHandler routeHandler = ((DeepLinkRouter) module).toRouteFromMessage(msg);
        if (routeHandler == null) {
            return;
        }
        if (routeHandler.isFocusRequired() && activity.hasWindowFocus()) {
            routeHandler.execute(activity);
        } else {
            routeHandler.execute(activity);
        }
    }

    /**
     * Handle the target from an intent which may come from a deep link,
     * a Firebase Dynamic Link or a GCM notification.
     *
     * @param intent The intent which may contain information to route.
     * @return whether the intent was handled.
     */
    @Deprecated
    public boolean handleIntent(Intent intent) {
        String scheme = intent.getScheme();
        // getExtras() is read twice; a missing bundle counts as not FDL.
        boolean isFDL = intent.getExtras() != null && intent.getExtras().getBoolean("com.torlanix.welcomepageactivity.from.fdl");
        // Intents with a scheme are parsed field by field unless they carry the FDL flag; FDL
        // intents take the second branch even when they have a scheme.
        if (scheme != null && !isFDL) {
            // Intent.getScheme() is taken from the data URI, so uri is non-null inside this
            // branch.
            Uri uri = intent.getData();
            NotifyMessage msg = new NotifyMessage();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                // Web links take TargetType from the third path segment and CustomField1 from the
                // fourth; for example, the path /a/b/Product/123 gives TargetType Product and
                // CustomField1 123, and shorter paths leave the fields unset.
                List<String> segments = uri.getPathSegments();
                if (segments.size() > 2) {
                    msg.TargetType = segments.get(2);
                    if (segments.size() > 3) {
                        msg.CustomField1 = segments.get(3);
                    }
                }
            } else if (activity.getString(R.string.ref_scheme).equals(scheme)) {
                // List.toString joins the segments as "[x, y]", and stripping the brackets leaves
                // "x, y", so a multi-segment path becomes one comma-and-space string.
                String path = uri.getPathSegments().toString();
                path = path.replace("[", "");
                path = path.replace("]", "");
                List<String> params = new ArrayList<>();
                // Index 0 holds the host, which becomes TargetType; index 1 holds the joined path.
                params.add(uri.getHost());
                params.add(path);
                if (params.size() > 0) {
                    msg.TargetType = params.get(0);
                    PageType2 pageType = PageType2.from(msg.TargetType);
                    // If PageType2.from maps the host to one of these five page types,
                    // CustomField1 comes from the url query parameter instead of the path;
                    // getQueryParameter returns null when that parameter is absent.
                    boolean isSpecialUrlPage = pageType == PageType2.LinePayCancel ||
                            pageType == PageType2.LinePayConfirm ||
                            pageType == PageType2.GaldaTecConfirm ||
                            pageType == PageType2.GaldaTecCancel ||
                            pageType == PageType2.PayChannelReturn;

                    if (isSpecialUrlPage) {
                        msg.CustomField1 = uri.getQueryParameter("url");
                    } else if (params.size() > 1) {
                        msg.CustomField1 = params.get(1);
                    }
                }
            } else if (activity.getString(R.string.face_book_ref_scheme).equals(scheme)) {
                // The Facebook reference scheme is parsed like the reference scheme, but without
                // the special case for the five page types.
                String path = uri.getPathSegments().toString();
                path = path.replace("[", "");
                path = path.replace("]", "");
                List<String> params = new ArrayList<>();
                params.add(uri.getHost());
                params.add(path);
                if (params.size() > 0) {
                    msg.TargetType = params.get(0);
                    if (params.size() > 1) {
                        msg.CustomField1 = params.get(1);
                    }
                }
            } else if (scheme.contains(".scheme.module")) {
                // Any other scheme containing .scheme.module is parsed the same host-plus-path
                // way.
                String path = uri.getPathSegments().toString();
                path = path.replace("[", "");
                path = path.replace("]", "");
                List<String> params = new ArrayList<>();
                params.add(uri.getHost());
                params.add(path);
                if (params.size() > 0) {
                    msg.TargetType = params.get(0);
                    if (params.size() > 1) {
                        msg.CustomField1 = params.get(1);
                    }
                }
            }
            // Also reached when no branch matched the scheme, in which case msg still has no
            // fields set; the method returns true either way.
            handleMessage(ModuleHolder.module, msg, activity);
            // The report records the raw data string of every intent routed through the scheme
            // branch.
            ErrorReporter.getInstance()
                    .report("IntentTargetHelper.handleTarget() called from DeepLink, intent.dataString: " + intent.getDataString());
            return true;
        } else if (isFDL) {
            // The whole data string is routed as a URL; if the router returns no handler, the URL
            // opens in a web view instead.
            String fdlUri = intent.getDataString();
            NavigationRouter module = ModuleHolder.module;
            // With no module, nothing opens, yet the method still reports and returns true.
            if (null != module) {
                ActionHandler actionHandler = ((DeepLinkRouter) module).toRouteFromUrl(fdlUri);
                if (null != actionHandler) {
                    actionHandler.execute(this.activity);
                } else {
                    NavigationHelper.openWebView(this.activity, fdlUri, false);
                }
            }
            ErrorReporter.getInstance()
                    .report("IntentTargetHelper.handleTarget() called from FDL, intent.dataString: " + intent.getDataString());
            return true;

        } else {
            // Without a scheme or the FDL flag, only the GCM extra can be routed, and an intent
            // with no extras returns false.
            Bundle data = intent.getExtras();
            if (data == null) {
                return false;
            }
            if (data.containsKey("com.torlanix.gcm.notify.message")) {
                NotifyMessage msg = data.getParcelable("com.torlanix.gcm.notify.message");
                handleMessage(ModuleHolder.module, msg, activity);
                ErrorReporter.getInstance()
                        .report("IntentTargetHelper.handleTarget() called from GCM, msg.TargetTypeCode: " + msg.TargetTypeCode);
                return true;
            }
            // A bundle without the GCM key counts as unhandled.
            return false;
        }
    }
}

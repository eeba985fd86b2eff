/*
 * Sends the user to the login route and carries the requested URL in a bundle under the extra url
 * key.
 */
package app.web.action;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import unnamed.BundleFactory;
import app.route.args.CouponRouteFactory;

import com.torlanix.web.UrlHandler;

public class NativePageHandler implements UrlHandler {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url) {
        Bundle bundle = BundleFactory.newBundle("com.torlanix.extra.url", url);
        // The token and redirect URL are left at their defaults (null).
        CouponRouteFactory.routeLoginMain(null,
                fragment != null
                        ? fragment.getClass().getName()
                        : null,
                null, bundle, null, null)
                .navigate(activity, null);
    }
}

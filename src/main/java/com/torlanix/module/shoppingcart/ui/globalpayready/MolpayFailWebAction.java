/*
 * Handles a web URL that signals a failed payment by showing an alert with the failure message and
 * an OK button. Pressing OK builds a route to the order-list web content, attaches the main
 * interceptor and navigates from the same activity. The fragment, web view and URL arguments are
 * not used.
 */
package com.torlanix.module.shoppingcart.ui.globalpayready;

import android.content.DialogInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.base.router.args.MyTradesOrderArgs;
import com.torlanix.base.router.args.WebActivityArgs;
import com.torlanix.nineyirouter.RouteMeta;
import com.torlanix.web.UrlHandler;

import com.torlanix.R;
import app.cache.gh.DialogHelper;
import app.route.args.CouponRouteFactory;
import routes.RouteBuildersKt;
import app.routing2.RouteMetaInterceptorsKtKt;

public class MolpayFailWebAction implements UrlHandler {

    @Override
    public void handle(final FragmentActivity activity, Fragment ctx, WebView webView, @NonNull String url) throws Exception {
        DialogHelper.showAlertDialog(activity, null, activity.getString(R.string.molpay_fail_error_message),
                activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RouteMeta routeMeta = RouteBuildersKt.webViewContentRoute(
                                CouponRouteFactory.INSTANCE,
                                new WebActivityArgs("com.torlanix.base.router.args.MyTradesOrder", new MyTradesOrderArgs().toBundle())
                        );
                        // The interceptor is attached before navigate is called, so it takes part
                        // in this navigation.
                        RouteMetaInterceptorsKtKt.withMainInterceptor(routeMeta);
                        routeMeta.navigate(activity, null);
                    }
                }, null, null, null);
    }
}

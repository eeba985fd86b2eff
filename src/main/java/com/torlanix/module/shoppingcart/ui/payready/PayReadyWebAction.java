/*
 * Handles a web URL that marks payment as ready by opening the order-list web content and closing
 * the current activity; the fragment, web view and URL are ignored.
 */
package com.torlanix.module.shoppingcart.ui.payready;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.base.router.args.MyTradesOrderArgs;
import com.torlanix.base.router.args.WebActivityArgs;
import com.torlanix.web.UrlHandler;

import app.route.args.CouponRouteFactory;
import routes.RouteBuildersKt;

public class PayReadyWebAction implements UrlHandler {

    @Override public void handle(final FragmentActivity activity, Fragment ctx, WebView webView, @NonNull String url) throws Exception {
        // 直接到訂單列表
        RouteBuildersKt.webViewContentRoute(CouponRouteFactory.INSTANCE,
                new WebActivityArgs("com.torlanix.base.router.args.MyTradesOrder", new MyTradesOrderArgs().toBundle())
        ).navigate(activity, null);

        // The activity is finished after navigation is requested, so the payment page does not
        // stay under the order list.
        activity.finish();
    }
}

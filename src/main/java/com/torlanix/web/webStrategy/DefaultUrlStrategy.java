/*
 * Fallback URL handler. It first asks the app's navigation router for an in-app action. If there
 * is none, it opens reference-path URLs through ActivityUtils and all other URLs in the app's own
 * web view.
 */
package com.torlanix.web.webStrategy;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.cache.gh.NavigationHelper;
import app.cache.gh.NotifyMessageParser;
import app.lifecycle.ModuleHolder;
import app.lifecycle.NavigationRouter;
import app.lifecycle.NavigationRouter;
import app.ui.ActivityUtils;
import action.ActionHandler;

import com.torlanix.web.UrlHandler;

public class DefaultUrlStrategy implements UrlHandler {
    /**
     *  Default route: resolves the url to an in-app action or opens it.
     */
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url) throws Exception {
        NavigationRouter router = ModuleHolder.module;
        // If no router module is registered, the URL is silently ignored.
        if(router == null) return;

        ActionHandler actionHandler = router.toRouteFromUrl(url);
        // A matching route wins, and the URL is not opened as a page.
        if (null != actionHandler) {
            actionHandler.execute(activity);
        } else {
            // When there is no route, NotifyMessageParser.isRefPath decides between
            // ActivityUtils.openUrl and an in-app web view.
            if (NotifyMessageParser.isRefPath(url, false)) {
                ActivityUtils.openUrl(activity, url);
            }
            else {
                // normal web page
                NavigationHelper.openWebView(activity, url, false);
            }

        }
    }
}

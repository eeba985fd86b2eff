/*
 * WebView fragment for a shop's shopping-info notice. It moves the notice HTML into the argument
 * key its base class uses and sets the sidebar intro title, then routes each link click through a
 * URL handler instead of letting the WebView follow it.
 */
package com.torlanix.shopinformation;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torlanix.web.UrlHandler;
import com.torlanix.web.WebViewWithControlsFragment;
import com.torlanix.web.webStrategy.DefaultUrlStrategy;

import java.util.Objects;

import app.web.UrlUtils;

import app.config2.AppConfig;

import app.web.action.AppEntryUrlHandler;

import app.resources8.StringResourceIds;

public class ShopShoppingInfoWebFragment extends WebViewWithControlsFragment {

    @Override
    public WebViewClient createWebViewClient() {
        return new ShopShoppingInfoWebViewClient();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A missing key gives an empty string; getArguments itself must not be null.
        String html = getArguments().getString(
            "com.torlanix.shopintroduction.shopping.info.notice.html",
            "");
        getArguments().putString("com.torlanix.extra.html", html);
        this.customTitle = this.getString(StringResourceIds.sidebar_intro);
        // Called last, so the copied HTML and the title are already in place when the base
        // onCreate runs.
        super.onCreate(savedInstanceState);
    }

    public class ShopShoppingInfoWebViewClient extends ControlWebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {

            UrlHandler urlHandler;

            // Login URLs get AppEntryUrlHandler; every other URL gets DefaultUrlStrategy.
            if (UrlUtils.isLoginUrl(url)) {
                urlHandler = new AppEntryUrlHandler();
            } else {
                urlHandler = new DefaultUrlStrategy();
            }

            try {
                urlHandler.handle(getActivity(), null, view, url);
                // True tells the WebView the URL was handled; after any exception, false lets the
                // WebView load the URL itself.
                return true;
            } catch (Exception ex) {
                ex.getMessage();
                Objects.requireNonNull(AppConfig.instance);
                return false;
            }
        }
    }
}

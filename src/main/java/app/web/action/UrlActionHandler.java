/*
 * Handles a URL in one of two ways, chosen by mode. Mode 0 loads the stored URL into the given web
 * view. Any other mode turns a URL into an action through the app's deep-link router and performs
 * it. The no-argument constructor gives mode 1 with an empty stored URL, so the URL passed to
 * handle is the one routed.
 */
package app.web.action;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.lifecycle.ModuleHolder;
import app.lifecycle.NavigationRouter;
import app.route2.DeepLinkRouter;
import action.ActionHandler;

import com.torlanix.web.UrlHandler;

public class UrlActionHandler implements UrlHandler {

    public final int mode;
    public String url;

    /**
     * In every mode, the stored url ends up as the one passed here.
     */
    public UrlActionHandler(String url, int mode) {
        this.mode = mode;

        switch (mode) {
            case 1: {
                this.url = "";
                break;
            }
            default: {
                this.url = url;
                return;
            }
        }
        this.url = url;

    }

    public UrlActionHandler() {
        this.mode = 1;
        this.url = "";
    }

    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webView, String url) {
        switch (mode) {
            case 0: {
                webView.loadUrl(this.url);
                return;
            }
            default: {
                NavigationRouter navigationRouter = ModuleHolder.module;
                if (navigationRouter != null) {
                    // A non-empty stored URL takes precedence over the argument. The module must
                    // be a DeepLinkRouter, or the cast throws. A null module or a null action does
                    // nothing.
                    String urlToBeHandled = !this.url.isEmpty() ? this.url : url;
                    ActionHandler action = ((DeepLinkRouter) navigationRouter).toRouteFromUrl(urlToBeHandled);
                    if (action != null) {
                        action.perform(activity);
                    }
                }
            }
        }

    }
}

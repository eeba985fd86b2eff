/*
 * Opens the URL through ActivityUtils.openUrl with no further checks.
 */
package com.torlanix.web.webStrategy;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.ActivityUtils;

import com.torlanix.web.UrlHandler;

public class ExternalAppStrategy implements UrlHandler {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url) throws Exception {
        ActivityUtils.openUrl(activity, url);
    }
}

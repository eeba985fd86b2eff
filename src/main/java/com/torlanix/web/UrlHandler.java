package com.torlanix.web;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A strategy to handle loading url.
 */
public interface UrlHandler {
    /**
     * Handles the given url, e.g. by starting a new Activity or showing a dialog.
     *
     * @param activity the {@link FragmentActivity}
     * @param fragment the {@link Fragment}
     * @param webView the {@link WebView}
     * @param url the url to handle
     */
    void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url) throws Exception;
}

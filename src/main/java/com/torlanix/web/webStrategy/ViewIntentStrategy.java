/*
 * Opens the main activity, then sends the URL to an ACTION_VIEW intent flagged NEW_TASK and
 * CLEAR_TOP.
 */
package com.torlanix.web.webStrategy;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.cache.gh.NavigationHelper;

import com.torlanix.web.UrlHandler;

public class ViewIntentStrategy implements UrlHandler {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url) throws Exception {
        // The main activity is launched before the viewer intent, so it sits beneath the app that
        // opens the URL.
        NavigationHelper.openMainActivity(activity);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // With these flags, the handler app starts in a new task, and any activities above an
        // existing instance are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }
}

/*
 * Handles a server-error URL. It ignores the URL's contents and shows a fixed error alert whose OK
 * button opens the main activity.
 */
package com.torlanix.web.webStrategy;

import android.content.DialogInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.cache.gh.NavigationHelper;
import app.dialog2.DialogHelper;
import app.resources8.StringResourceIds;

import com.torlanix.web.UrlHandler;

public class ServerErrorDialogStrategy implements UrlHandler {
    /**
     * Only the activity is used here; the fragment, web view and URL are not read. The alert has
     * no title, the error message and an OK button, with the remaining options passed as null or
     * false.
     */
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url) throws Exception {
        // server error dialog page
        DialogHelper.showAlert(
                activity,
                null,
                activity.getString(StringResourceIds.err_dialog_msg),
                activity.getString(StringResourceIds.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        NavigationHelper.openMainActivity(activity);
                    }
                },
                null,
                null,
                false,
                null);
    }
}

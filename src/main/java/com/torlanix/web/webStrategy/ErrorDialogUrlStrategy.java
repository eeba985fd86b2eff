/*
 * Handles an error-page URL. It pulls the URL-decoded text after the last "errMsg=" and shows it
 * in an ErrorDialogFragment titled with the "attention" string. The dialog's button relaunches
 * MainActivity.
 */
package com.torlanix.web.webStrategy;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torlanix.MainActivity;
import com.torlanix.base.views.dialog.ErrorDialogFragment;
import com.torlanix.web.UrlHandler;

import java.net.URLDecoder;

import app.resources.StringIds;
import app.resources8.StringResourceIds;

public class ErrorDialogUrlStrategy implements UrlHandler {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url) throws Exception {
        // error dialog page
        int point = url.lastIndexOf("errMsg=") + 7;
        // URLDecoder turns "+" into a space and throws IllegalArgumentException on a malformed %
        // escape. The exception escapes handle, as it declares throws Exception.
        String errMsg = URLDecoder.decode(url.substring(point), "UTF-8");

        DialogInterface.OnClickListener btnClick;
        String dialogTitle;
        String dialogErrorMsg;

        activity.getString(StringIds.dialog_error_title);
        dialogErrorMsg = errMsg;
        dialogTitle = activity.getString(StringResourceIds.attention);

        btnClick = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // NEW_TASK with CLEAR_TOP brings MainActivity forward and removes any activities
                // stacked above it.
                Intent i = new Intent(activity, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(i);
            }
        };

        FragmentManager fm = activity.getSupportFragmentManager();
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        // The listener is assigned straight to the dialog field, while title and message travel in
        // the arguments bundle.
        errorDialogFragment.clickListener = btnClick;
        Bundle bundle = new Bundle();
        bundle.putString("title", dialogTitle);
        bundle.putString("message", dialogErrorMsg);
        errorDialogFragment.setArguments(bundle);
        errorDialogFragment.show(fm, "com.torlanix.dialog.errorDialog");
    }
}

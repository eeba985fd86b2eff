/*
 * Handles LINE URLs. If the LINE package from AppConfig is installed at or above its minimum
 * supported version, the handler opens the main activity and sends the URL to an ACTION_VIEW
 * intent. If the package is missing or too old, it shows a non-cancelable dialog instead. That
 * dialog either sends the user to the store listing or finishes the activity and navigates back.
 */
package com.torlanix.web.webStrategy;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import app.cache.gh.NavigationHelper;
import app.config2.AppConfig;
import app.config3.PaymentChannel;
import app.resources8.StringResourceIds;
import app.router2.ActivityNavigator;

import com.torlanix.web.UrlHandler;

public class LineAppUrlStrategy implements UrlHandler {

    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url) throws Exception {
        try {
            PackageManager pm = activity.getPackageManager();
            // getPackageInfo throws NameNotFoundException when the package is not installed; the
            // catch below turns that into the dialog. Other exceptions, such as a failed
            // startActivity, propagate to the caller.
            int versionCode = pm.getPackageInfo(AppConfig.instance.getFeatureByName(PaymentChannel.Line).getPackageName(), 0).versionCode;
            // For example, minimum 100 and installed 120 opens the URL, while an installed 90
            // shows the dialog.
            if(AppConfig.instance.getFeatureByName(PaymentChannel.Line).getMinSupportVersion() <= versionCode) {
                // The main activity is opened before the LINE intent is started.
                NavigationHelper.openMainActivity(activity);
                Uri uri = Uri.parse(url);
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else {
                showLineNotInstalledDialog(activity);
            }
        } catch (PackageManager.NameNotFoundException e) {
            showLineNotInstalledDialog(activity);
        }
    }

    /**
     * The dialog is non-cancelable, so the user must choose one of its two buttons.
     */
    public final void showLineNotInstalledDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(StringResourceIds.web_flow_line_no_install_title))
                .setMessage(activity.getString(StringResourceIds.web_flow_line_no_install_msg))
                .setCancelable(false)
                .setPositiveButton(activity.getString(StringResourceIds.web_flow_line_confirm),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                String uriStr = new StringBuilder("market://details?id=")
                                        .append(AppConfig.instance
                                                .getFeatureByName(PaymentChannel.Line)
                                                .getPackageName())
                                        .toString();
                                NavigationHelper.openMainActivity(activity);
                                Uri uri = Uri.parse(uriStr);
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            }
                        })
                .setNegativeButton(activity.getString(StringResourceIds.web_flow_line_cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Cancel finishes the current activity and then calls
                                // ActivityNavigator.navigateBack with it.
                                activity.finish();
                                ActivityNavigator.navigateBack(activity);
                            }
                        })
                .show();
    }
}

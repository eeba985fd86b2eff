/*
 * Web fragment that swaps in its own WebViewClient. After each page finishes loading, the client
 * injects a small script. It also decides how link clicks are handled: LINE and WhatsApp links
 * open the app when it is installed and show an alert when it is not. Other web, mms, mmsto and
 * mailto links go to an external ACTION_VIEW intent. Any other scheme falls through to the parent
 * client's handling. The location-permission hook is overridden with an empty body.
 */
package com.torlanix.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import app.resources8.StringResourceIds;

import app.util2.AppInstallChecker;
import app.util2.UrlSchemeChecker;

public class FamilyWebViewWithControlsFragment extends WebViewWithGetContactsJSInterfaceFragment {

    @Override
    public WebViewClient createWebViewClient() {
        // Each WebView set up by the base fragment gets the link-routing client defined below
        // instead of the parent's default.
        return new ExternalLinkWebViewClient();
    }

    @Override
    public void requestLocationPermission() {

    }

    public class ExternalLinkWebViewClient extends WebViewWithControlsFragment.ControlWebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Defines window.GET_PHONE in the page as a function that forwards its argument to
            // window.Android.GET_PHONE. This runs before the parent's onPageFinished logic.
            view.loadUrl("javascript:window.GET_PHONE = (String) => window.Android.GET_PHONE(String);");
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only URLs that UrlSchemeChecker.isWebUrl accepts or that start with one of the five
            // listed schemes are handled below; everything else keeps the parent's behaviour.
            if (!UrlSchemeChecker.isWebUrl(url) && !url.startsWith("mms:") && !url.startsWith("mmsto:")
                    && !url.startsWith("line:") && !url.startsWith("mailto:") && !url.startsWith("whatsapp:")) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            // The prefix test has no colon, so any handled URL starting with "line" counts. If the
            // LINE package is missing, an alert is shown and nothing opens.
            if (url.startsWith("line") &&
                    !AppInstallChecker.isInstalled(getContext(), "jp.naver.line.android")) {
                (new AlertDialog.Builder(getActivity())).setTitle(StringResourceIds.alertdialog_title).setMessage(StringResourceIds.alertdialog_message_not_install_line)
                        .setPositiveButton(StringResourceIds.alertdialog_confirm, null).show();
                // Returning true stops the WebView from loading the URL, so only the alert is
                // shown.
                return true;
            }
            else if (url.startsWith("whatsapp") &&

                    !AppInstallChecker.isInstalled(getContext(), "com.whatsapp")) {
                (new AlertDialog.Builder(getActivity())).setTitle(StringResourceIds.alertdialog_title).setMessage(StringResourceIds.alertdialog_message_not_install_whatsapp)
                        .setPositiveButton(StringResourceIds.alertdialog_confirm, null).show();
                return true;
            }else{
                // Remaining cases include web URLs, mms, mmsto, mailto and installed-app
                // LINE/WhatsApp links. All of them leave the WebView and go to whatever app
                // handles ACTION_VIEW.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    getActivity().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this url; the WebView still does not load it.
                }
                return true;
            }
        }
    }
}

/*
 * A web view fragment whose client opens the app's home screen instead of loading any URL that
 * contains the shop host string.
 */
package com.torlanix.web

import android.webkit.WebView
import android.webkit.WebViewClient
import app.router2.ActivityNavigator

class CosmedWebViewWithControlsFragment : WebViewWithControlsFragment() {

    override fun createWebViewClient(): WebViewClient {
        return ShopUrlWebViewClient()
    }

    inner class ShopUrlWebViewClient : ControlWebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The host is matched as a substring anywhere in the URL, including the query.
            // Returning true cancels the WebView load.
            if (url.contains("shop.cosmed.com.tw")) {
                ActivityNavigator.openHome(this@CosmedWebViewWithControlsFragment.context)
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}

/*
 * Lets page scripts in a WebView change screen brightness, open a URL in another app and show the
 * soft keyboard. The methods marked @JavascriptInterface are the ones scripts can call, and the
 * brightness call moves to the UI thread through a BrightnessRunnable.
 */
package app.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.common.BrightnessController
import app.util2.LayoutInflaterHelper

open class WebBridge(@JvmField val webView: WebView) {
    /**
     * Built on first use, it stays null when the WebView's context is not an Activity, so
     * brightness calls then do nothing.
     */
    @JvmField
    val brightnessController: Lazy<BrightnessController?> = lazy {
        val ctx = webView.context
        val activityOrNull: Activity? = ctx as? Activity
        activityOrNull?.let { BrightnessController(it) }
    }

    /**
     * Bridge calls arrive off the UI thread, so the change is posted with runOnUiThread; a
     * non-Activity context drops it.
     */
    @JavascriptInterface
    fun SET_BRIGHTNESS(brightness: Float) {
        val ctx = webView.context
        val activityOrNull = ctx as? Activity
        activityOrNull?.runOnUiThread(BrightnessRunnable(this, brightness))
    }

    /**
     * startActivity throws ActivityNotFoundException when no app can handle the URI.
     */
    @JavascriptInterface
    fun TriggerAppBrowser(url: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)
        }
        webView.context.startActivity(intent)
    }

    @JavascriptInterface
    fun showKeyboard() {
        val ctx = webView.context
        LayoutInflaterHelper.showSoftKeyboard(ctx, webView)
    }
}

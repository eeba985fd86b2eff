package snackbar

import android.graphics.Color
import android.webkit.CookieManager
import android.webkit.WebView
import com.google.android.material.snackbar.Snackbar
import theme.ThemeManager

/**
 * Gives a snackbar the shop's look: its action text takes the theme's main colour (white when the
 * shop sets no theme).
 */
object SnackbarHelper {

    /**
     * Joins a web view to the app's cookie store, third-party cookies included, so the shop's
     * pages see the cookies the app sets for them (CookieUtils) across the shop's hosts.
     */
    @JvmStatic
    fun attach(webView: WebView?) {
        webView ?: return
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }

    @JvmStatic
    fun applyStyle(snackbar: Snackbar?) {
        snackbar ?: return
        snackbar.setActionTextColor(ThemeManager.getInstance().getThemeColor(Color.WHITE))
    }
}

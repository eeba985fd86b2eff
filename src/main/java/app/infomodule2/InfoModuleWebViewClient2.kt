package app.infomodule2

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Sends every link loaded in a video's introduction to the module listener, which decides whether
 * to handle it (like InfoModuleWebViewClient does for articles).
 */
internal class InfoModuleWebViewClient2(private val holder: InfoModuleDetailViewHolder2) : WebViewClient() {

    @Suppress("OVERRIDE_DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean =
        holder.mListener?.handleUrl(view, url) ?: false
}

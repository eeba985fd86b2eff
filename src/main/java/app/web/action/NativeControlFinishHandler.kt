/*
 * Finishes the activity when the url's first nativeControl query value equals the FINISH_WEBVIEW
 * key; any other value, a missing parameter or a null activity leaves everything unchanged.
 */
package app.web.action

import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torlanix.web.UrlHandler
import com.torlanix.web.webStrategy.WebViewAction

class NativeControlFinishHandler : UrlHandler {
    override fun handle(activity: FragmentActivity?, fragment: Fragment?, view: WebView?, url: String) {
        val uri = Uri.parse(url)
        when (uri.getQueryParameters("nativeControl").firstOrNull()) {
            WebViewAction.FINISH_WEBVIEW.key -> activity?.finish()
        }
    }
}

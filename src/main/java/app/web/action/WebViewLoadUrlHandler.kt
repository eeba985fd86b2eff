/*
 * Loads the url into the given WebView. When the view is null nothing happens, and the other
 * arguments are ignored.
 */
package app.web.action

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torlanix.web.UrlHandler

class WebViewLoadUrlHandler : UrlHandler {
    override fun handle(activity: FragmentActivity?, fragment: Fragment?, view: WebView?, url: String) {
        view?.loadUrl(url)
    }
}

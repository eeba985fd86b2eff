/*
 * Accepts any url and does nothing with it; every argument, including null ones, is ignored.
 */
package app.web.action

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.webkit.WebView
import com.torlanix.web.UrlHandler

class NoOpUrlHandler : UrlHandler {
    override fun handle(activity: FragmentActivity?, fragment: Fragment?, view: WebView?, url: String) {
        // no-op
    }
}

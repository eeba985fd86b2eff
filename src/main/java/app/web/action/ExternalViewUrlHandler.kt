/*
 * Parses the url and starts an ACTION_VIEW intent for it from the given activity. A parse failure
 * is reported to ErrorReporter and nothing is started; a null activity also starts nothing.
 */
package app.web.action

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.util2.ErrorReporter
import com.torlanix.web.UrlHandler

/**
 * Opens the url via an ACTION_VIEW Intent.
 */
class ExternalViewUrlHandler : UrlHandler {
    override fun handle(activity: FragmentActivity?, fragment: Fragment?, view: WebView?, url: String) {
        val uri = runCatching { Uri.parse(url) }
            .onFailure {
                ErrorReporter.getInstance().report(it)
            }.getOrNull()
        if (uri != null) {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity?.startActivity(intent)
        }
    }
}

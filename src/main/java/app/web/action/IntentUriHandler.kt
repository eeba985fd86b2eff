/*
 * Turns an intent: url into an Intent and starts it with NEW_TASK and CLEAR_TOP, which replace any
 * flags parsed from the url, then finishes the current activity.
 */
package app.web.action

import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torlanix.web.UrlHandler
import java.net.URISyntaxException

class IntentUriHandler : UrlHandler {
    @Throws(URISyntaxException::class)
    override fun handle(activity: FragmentActivity?, fragment: Fragment?, view: WebView?, url: String) {
        if (activity != null) {
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Clearing the component and selector and adding BROWSABLE means the parsed intent can
            // only reach activities that accept implicit browsable intents, not a class named in
            // the url.
            intent.component = null
            intent.selector = null
            activity.startActivity(intent)
            activity.finish()
        }
    }
}

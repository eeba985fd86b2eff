/*
 * Handles a URL message. When the activity is alive, referrer binding runs first. Then the module,
 * which must be a DeepLinkRouter or null, maps the URL to a handler; with no handler, the URL
 * opens in a web view. Always returns true.
 */
package app.resources8

import androidx.fragment.app.FragmentActivity
import app.cache.gh.NavigationHelper
import app.lifecycle.ModuleHolder
import app.route2.DeepLinkRouter
import com.torlanix.base.work.ReferrerBindingHandler

class NotifyActivityAction(
    private val handler: NotifyMessageHandler,
    private val message: String
) : () -> Boolean {

    override fun invoke(): Boolean {
        val activity: FragmentActivity? = handler.activity
        if (activity != null) {
            ReferrerBindingHandler(activity).handleReferrerUrl(message)
        }

        // link to correct page
        val actionHandler = (ModuleHolder.module as DeepLinkRouter?)?.toRouteFromUrl(message)

        if (actionHandler != null) {
            actionHandler.handle(activity)
        } else {

            // Resend to WebView
            activity?.let { NavigationHelper.openWebView(it, message, false) }
        }

        return true
    }
}

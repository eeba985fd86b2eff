/*
 * Opens the link carried by an intent. It rewrites the URI scheme to https and passes the link to
 * referrer binding. It then launches the route the DeepLinkRouter resolves, or else opens the link
 * in a web view. It returns true on every path, so callers treat the intent as handled.
 */
package app.resources8

import android.content.Intent
import app.cache.gh.NavigationHelper
import app.lifecycle.ModuleHolder
import app.route2.DeepLinkRouter
import com.torlanix.base.work.ReferrerBindingHandler

class DeepLinkHandler(
    private val intent: Intent?,
    private val host: NotifyMessageHandler,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val scheme = intent?.data?.scheme ?: ""

        val dataString = intent?.dataString?.let {
            it.replace(
                scheme,
                "https",
                false,
            )
        }

        host.activity?.let {
            ReferrerBindingHandler(it).handleReferrerUrl(dataString)
        }

        // A null module leaves router null, which sends the link down the web view path.
        val router = ModuleHolder.module as DeepLinkRouter?

        val action = router?.toRouteFromUrl(dataString)

        if (action != null) {
            host.activity?.let { action.launch(it) }
        } else {
            val activity = host.activity
            // Without an activity or a link there is nothing to open.
            if (activity != null && dataString != null) {
                NavigationHelper.openWebView(activity, dataString, false)
            }
        }
        return true
    }
}

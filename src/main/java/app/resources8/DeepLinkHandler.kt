package app.resources8

import android.content.Intent
import app.cache.gh.NavigationHelper
import app.lifecycle.ModuleHolder
import app.route2.DeepLinkRouter
import com.torlanix.base.work.ReferrerBindingHandler

class DeepLinkHandler(
    private val intent: Intent?,
    private val host: WebApiClient,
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

        val router = ModuleHolder.routerModule as DeepLinkRouter?

        val action = router?.toRouteFromUrl(dataString)

        if (action != null) {
            action.navigate(host.activity)
        } else {
            NavigationHelper.openWebView(host.activity, dataString, false)
        }
        return true
    }
}

package app.welcomepage

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import analytics.AnalyticsTracker
import app.utm.containsUtmKey

class AppLinkRouter(
    val host: FragmentActivity,
    val appLinkUrl: String?,
    val redirectUrl: String?,
    val shortLink: String?,
) {
    enum class LinkAction {
        ShouldLogin, // should login.
        Redirect, // should redirect
        DynamicLink, // dynamic link
        FacebookAppLink, // facebook app link
        AppsLink, // apps link
        Other, // other router
    }

    /**
     * parse url and track the campaign when it carries utm keys
     */
    fun handleUri(url: String) {
        val uri = Uri.parse(url)
        // Only URLs that carry utm keys are reported as campaigns; parsing alone tracks nothing.
        if (containsUtmKey(uri)) {
            AnalyticsTracker.getInstance().trackCampaign(uri)
        }
    }
}

/*
 * Creates a short share link for an item, opens the share flow from the fragment's activity, then
 * logs the share to analytics. Failures are reported only when reportErrors is set, and the
 * fragment's top button is hidden in every case.
 */
package app.cms.page

import analytics.AnalyticsTracker
import app.errorhandling.ErrorHandler
import app.resources8.StringResourceIds
import share.DynamicLinkParameters
import share.FilterEvent
import share.ShareApi
import share.Shareable
import com.torlanix.cms.CustomPageFragment

class ShareLinkSuspend(
    private val reportErrors: Boolean,
    private val shareable: Shareable.Item,
    private val fragment: CustomPageFragment
) {
    suspend fun run() {
        try {
            val dynamicLink = shareable.createLink()
            val parameters = DynamicLinkParameters(dynamicLink)
            val shortLink = ShareApi.createShortLink(parameters)
            val filterEvent = FilterEvent.Builder()
            filterEvent.title = shareable.title
            filterEvent.link = shortLink
            filterEvent.build().share(fragment.activity)
            // Analytics runs only after sharing succeeded, and the page hash code is passed twice.
            AnalyticsTracker.getInstance().logSelectContent(
                fragment.getString(StringResourceIds.fa_share_button),
                fragment.pageHashCode,
                fragment.title,
                fragment.getString(StringResourceIds.fa_custom_page),
                fragment.pageHashCode,
                shortLink
            )
        } catch (t: Throwable) {
            if (reportErrors) {
                ErrorHandler.handleError(t)
            }
        } finally {
            // Placed in finally, so it runs after success, error or cancellation.
            fragment.hideTopButton()
        }
    }
}

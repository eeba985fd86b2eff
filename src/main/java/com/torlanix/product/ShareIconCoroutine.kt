/*
 * Builds a short share link for the product page and opens the share flow. The base link from
 * shareable is tagged with source, medium and campaign strings and with the page URL and title,
 * then shortened through ShareApi. The shareable's title and the short link go into a FilterEvent
 * that shares from the activity. Errors are reported only in debug, and the progress bar is hidden
 * either way.
 */
package com.torlanix.product

import android.view.View
import app.resources8.StringResourceIds
import app.errorhandling.ErrorHandler
import share.FilterEvent
import share.Shareable
import kotlinx.coroutines.CoroutineScope
import share.DynamicLinkParameters
import share.ShareApi
import share.ShareContent
import share.ShareLinkData

class ShareIconCoroutine(
    private val isDebug: Boolean,
    private val shareable: Shareable,
    private val activity: ProductPageActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val uri = shareable.createLink()
            val source = activity.resources.getString(StringResourceIds.fa_utm_app_sharing)
            val medium = activity.resources.getString(StringResourceIds.fa_utm_cpc)
            // Campaign tag is the sale page string followed by "[-" plus the sale page index and
            // "]".
            val campaign = activity.resources.getString(StringResourceIds.fa_sale_page) + "[-" + activity.salePageIndex + "]"
            val shareContent = ShareContent(source, medium, campaign, null, null)
            val webUriHost = activity.pageUrl
            val salePageWrapper = activity.salePageWrapper
            // A null wrapper leaves the link title null.
            val webUriTitle = salePageWrapper?.title
            val shareLinkData = ShareLinkData(null, webUriHost, webUriTitle)

            val dynamicLinkParams = DynamicLinkParameters(uri,shareContent,shareLinkData)
            val shortLink = ShareApi.createShortLink(dynamicLinkParams)
            FilterEvent.Builder().apply {
                title = shareable.title
                link = shortLink
            }.build()
                .share(activity)
        } catch (e: Throwable) {
            if (isDebug) {
                ErrorHandler.handleError(e)
            }
        } finally {
            // Runs after success and failure alike; if the activity has no progress bar nothing
            // happens.
            activity.progressBar?.visibility = View.GONE
        }
    }
}

/*
 * Builds a short share link for the current sale page and hands it to the activity, with the sale
 * page and event title, to start an ACTION_EDIT intent. Any failure along the way is reported only
 * when reportErrors is true.
 */
package com.torlanix.product

import android.content.Intent
import app.errorhandling.ErrorHandler
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import share.DynamicLinkParameters
import share.ShareApi
import share.ShareLinkData
import share.ShareLinkBuilder
import share.ShareType

internal suspend fun calendarEventCoroutine(
    reportErrors: Boolean,
    activity: ProductPageActivity,
    salePageWrapper: SalePageWrapper,
    eventTitle: String
) {
    try {
        val shareLinkBuilder = ShareLinkBuilder()
        // The link is keyed by the activity's sale page index, while the title comes from the
        // activity's wrapper rather than the salePageWrapper argument.
        val dynamicLink = shareLinkBuilder.buildLink(
            ShareType.SalePage, activity.salePageIndex.toString()
        )
        val shareLinkData = ShareLinkData(
            null, activity.pageUrl, activity.salePageWrapper?.title
        )
        val parameters = DynamicLinkParameters(dynamicLink, null, shareLinkData)
        val shareLink = ShareApi.createShortLink(parameters)
        activity.startIntentSafely(
            Intent.ACTION_EDIT,
            salePageWrapper, eventTitle, shareLink
        )
    } catch (e: Throwable) {
        if (reportErrors) ErrorHandler.handleError(e)
    } finally {
        // Runs on success and failure alike, so the loading dialog never stays open after a failed
        // link request.
        activity.loadingDialog.dismiss()
    }
}

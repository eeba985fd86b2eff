/*
 * Builds a tracked short link for the current sale page and shares it through FacebookManager. The
 * source, medium and campaign values come from string resources, and the campaign is tagged with
 * the sale page index. Errors are reported only when reportErrors is true, and the loading dialog
 * is dismissed on every path.
 */
package com.torlanix.product

import pelnomex.FacebookManager
import app.errorhandling.ErrorHandler
import app.resources8.StringResourceIds
import share.DynamicLinkParameters
import share.ShareApi
import share.ShareContent
import share.ShareLinkData
import share.ShareLinkBuilder
import share.ShareType

internal suspend fun shareToBuyCoroutine(reportErrors: Boolean, activity: ProductPageActivity) {
    try {
        val shareLinkBuilder = ShareLinkBuilder()
        val dynamicLink = shareLinkBuilder.buildLink(
            ShareType.SalePageShareFb, activity.salePageIndex.toString()
        )
        val source = activity.getString(StringResourceIds.fa_utm_app_sharing)
        val medium = activity.getString(StringResourceIds.fa_utm_fb_sharing)
        // For sale page index 123, the campaign is the sale page string followed by [-123].
        val campaign = activity.getString(StringResourceIds.fa_sale_page) + "[-" +
                activity.salePageIndex + "]"
        val shareContent = ShareContent(
            source,
            medium,
            campaign,
            null,
            null
        )
        val shareLinkData = ShareLinkData(
            null,
            activity.pageUrl,
            activity.salePageWrapper?.title
        )
        val parameters = DynamicLinkParameters(dynamicLink, shareContent, shareLinkData)
        val shareLink = ShareApi.createShortLink(parameters)
        FacebookManager.getInstance().share(activity, shareLink)
    } catch (e: Throwable) {
        if (reportErrors) ErrorHandler.handleError(e)
    } finally {
        // Closes the dialog that DialogClickListener shows before it launches this coroutine, even
        // when link creation or sharing throws.
        activity.loadingDialog.dismiss()
    }
}

/*
 * Builds a share link from the selected subcategory id, turns it into a short link through
 * ShareApi and posts the result to titleEvent. A throwable at any step stops the sequence, and it
 * is reported only when logErrors is set.
 */
package telremex

import app.errorhandling.ErrorHandler
import com.torlanix.px.telremex.PxTelreMexMainViewModel
import share.ShareLinkBuilder
import share.ShareType
import share.DynamicLinkParameters
import share.ShareApi

class ShareLinkCoroutine(
    private val viewModel: PxTelreMexMainViewModel,
    private val logErrors: Boolean
) {
    suspend fun run() {
        try {
            viewModel.selectedSubCategoryName
            val categoryId = viewModel.selectedSubCategoryId
            // The id goes into the link as its decimal string.
            val url = ShareLinkBuilder().buildLink(ShareType.TelreMex, categoryId.toString())
            val parameters = DynamicLinkParameters(link = url)
            val shortUrl = ShareApi.createShortLink(parameters)

            viewModel.titleEvent.postValue(shortUrl)
        } catch (ex: Throwable) {
            if (logErrors) {
                ErrorHandler.handleError(ex)
            }
        }
    }
}

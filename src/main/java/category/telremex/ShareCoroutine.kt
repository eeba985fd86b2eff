/*
 * Builds a share link from the shareable, shortens it through ShareApi and shows a filter event
 * carrying the title and the short link. Failures are reported only when requested, and loading is
 * hidden in every case.
 */
package category.telremex

import app.errorhandling.ErrorHandler
import share.FilterEvent
import share.DynamicLinkParameters
import share.ShareApi
import share.Shareable

internal class ShareCoroutine(
    private val report: Boolean,
    private val shareable: Shareable,
    private val presenter: TelreMexPresenter
) {
    suspend fun run() {
        try {
            val shareLink = shareable.createLink()
            // A failure here skips showFilter.
            val shortLink = ShareApi.createShortLink(DynamicLinkParameters(shareLink))

            val share = FilterEvent.Builder().apply {
                title = shareable.title
                link = shortLink
            }.build()

            presenter.view.showFilter(share)

        } catch (throwable: Throwable) {
            if (report) ErrorHandler.handleError(throwable)
        } finally {
            presenter.view.hideLoading()
        }
    }
}

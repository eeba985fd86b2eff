/*
 * Builds a short link for a shareable, then opens a share carrying its title and that link;
 * failures are logged only when logError is true.
 */
package app.infomodule

import app.errorhandling.ErrorHandler
import com.torlanix.base.views.dialog.LoadingDialogFragment
import com.torlanix.module.infomodule.ui.detail.InfoModuleDetailFragmentV2
import share.DynamicLinkParameters
import share.ShareApi
import share.FilterEvent
import share.Shareable

suspend fun shareCoroutine(
    logError: Boolean,
    shareable: Shareable,
    fragment: InfoModuleDetailFragmentV2,
    loadingDialog: LoadingDialogFragment
) {
    try {
        val dynamicLinkParams = DynamicLinkParameters(shareable.createLink())
        val link = ShareApi.createShortLink(dynamicLinkParams)
        FilterEvent.Builder().apply {
            title = shareable.title
            this.link = link
        }.build().share(fragment.requireContext())
    } catch (e: Throwable) {
        if (logError) {
            ErrorHandler.handleError(e)
        }
    } finally {
        // The loading dialog is dismissed whether the share succeeds, throws or is cancelled.
        loadingDialog.dismiss()
    }
}

/*
 * Shows the progress bar and asks the view model for a short link to the home share target; the
 * bar stays visible until hideProgressBar runs.
 */
package app.velvotia

import android.view.View
import com.torlanix.navigationpage.NavigationPageFragment
import share.ShareLinkBuilder
import share.ShareType

class ShareHomeLinkCoroutine(val fragment: NavigationPageFragment) {

    suspend fun shareHomeLink() {
        fragment.progressBar.visibility = View.VISIBLE
        fragment.viewModel.createShortLink(ShareLinkBuilder().buildLink(ShareType.Home, ""))
    }
}

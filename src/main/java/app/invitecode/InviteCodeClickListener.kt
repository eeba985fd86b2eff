/*
 * Handles a tap with the InviteInfoDataWrapper captured at construction: type 0 shares its
 * description and URL through a FilterEvent, any other type opens the invite code detail for its
 * promotionEngineId, using the constructor view's context.
 */
package app.invitecode

import android.view.View
import app.cache.gh.NavigationHelper
import navigationactions.ContentFragmentNavigationAction
import share.FilterEvent

class InviteCodeClickListener(val item: InviteInfoDataWrapper, val view: View, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (type == 0) {
            val filterObj = FilterEvent.Builder().apply {
                title = item.shareDescription
                link = item.shareUrl
            }.build()
            filterObj.share(this.view.context)
        } else {
            (NavigationHelper.createInviteCodeDetail(item.promotionEngineId) as ContentFragmentNavigationAction)
                .launch(this.view.context)
        }
    }
}

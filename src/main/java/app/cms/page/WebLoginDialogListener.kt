/*
 * Reacts to a dialog click by its type code: type 0 does nothing, and any other type builds a
 * web-view content route whose URL is assembled from the domain provider's values.
 */
package app.cms.page

import android.content.DialogInterface
import app.api.url.ApiUrls
import app.route.args.CouponRouteFactory
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.web.WebViewWithControlsFragment
import routes.webViewContentRoute

class WebLoginDialogListener(@JvmField val type: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
            }
            else -> CouponRouteFactory.webViewContentRoute(WebActivityArgs(
                    WebViewWithControlsFragment::class.java.name,
                    extraUrl = "https://" + ApiUrls.domainProvider.getSubtitle() + "/Login/LoginInfo?&shopId=" + ApiUrls.domainProvider.getDescription()))
        }
    }

    /**
     * The two shared instances hold only their type, so one of each can serve every dialog.
     */
    companion object {
        @JvmField
        val NO_OP = WebLoginDialogListener(0)
        @JvmField
        val OPEN_WEB_LOGIN = WebLoginDialogListener(1)
    }

}

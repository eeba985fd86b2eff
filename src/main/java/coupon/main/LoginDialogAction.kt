/*
 * Runs as the login interceptor's redirect handler and shows a dialog titled with the tab's login
 * message. Its OK button passes the route meta, context and an action that selects the first tab
 * to ActionClickListener.
 */
package coupon.main

import android.app.AlertDialog
import app.resources8.StringResourceIds
import app.membercard2.ActionClickListener
import com.torlanix.module.coupon.ui.CouponTab
import com.torlanix.module.coupon.ui.main.CouponMainFragment
import com.torlanix.nineyirouter.RouteMeta

class LoginDialogAction(
    private val tab: CouponTab,
    private val fragment: CouponMainFragment
) : (RouteMeta) -> Unit {
    override fun invoke(meta: RouteMeta) {
        val context = fragment.requireContext()
        val selectFirstTabAction = SelectFirstTabAction(fragment)
        val alertBuilder = AlertDialog.Builder(context).apply {
            setTitle(context.getString(tab.loginDialogMessageResId))
            setPositiveButton(
                StringResourceIds.ok,
                ActionClickListener(meta, context, selectFirstTabAction)
            )
            // Not cancelable, so the dialog closes only through its OK button.
            setCancelable(false)
        }
        alertBuilder.create().apply {
            show()
        }
    }
}

/*
 * Handles a tap by navigating from the constructor view's context, not the tapped view: type 0
 * opens the invite code record fragment, and any other type opens a web view content route
 * carrying a question insert name and a default QuestionInsertFragmentArgs bundle.
 */
package app.invitecode

import android.view.View
import com.torlanix.base.router.args.QuestionInsertFragmentArgs
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.invitecode.record.InviteCodeRecordFragment
import navigationactions.ContentFragmentNavigationAction
import app.route.args.CouponRouteFactory
import routes.webViewContentRoute

class NavigateClickListener(val view: View, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (type == 0) {
            ContentFragmentNavigationAction.create(
                InviteCodeRecordFragment::class.java
            ).launch(this.view.context)
        } else {
            // The navigate call passes null as its callback.
            CouponRouteFactory.webViewContentRoute(
                WebActivityArgs(
                    "com.torlanix.base.router.args.QuestionInsert",
                    QuestionInsertFragmentArgs().toBundle()
                )
            ).navigate(this.view.context, null)
        }
    }
}

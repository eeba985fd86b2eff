/*
 * Shows or hides the login activity's progress mask when the ActionCallback show and hide calls
 * arrive. progressMaskView must already be set, because it is force-unwrapped.
 */
package app.res

import android.view.View
import app.callback.ActionCallback
import com.torlanix.module.login.LoginMainActivity

class LoginLoadingController(
    private val activity: LoginMainActivity
) : ActionCallback {

    override fun onShow() {
        activity.progressMaskView!!
            .visibility = View.VISIBLE
    }

    override fun onHide() {
        activity.progressMaskView!!
            .visibility = View.GONE
    }
}

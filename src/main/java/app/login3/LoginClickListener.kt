/*
 * Handles clicks on the login screen using the action code fixed at construction. Code 0 opens
 * member rights, 1 opens privacy, and 2 switches to the Torlanix login type and refreshes. Code 3
 * is LINE, 4 is the shop account, and any other value is Facebook. The LINE, shop-account and
 * Facebook branches each log a login-start analytics event before doing anything else.
 */
package app.login3

import android.view.View
import androidx.fragment.app.Fragment
import analytics.AnalyticsTracker
import app.cache.gh.NavigationHelper
import app.config2.LoginType
import app.res.StringResources
import com.facebook.login.LoginManager
import pelnomex.AccessTokenChangeTracker
import pelnomex.FacebookState
import pelnomex.LoginCallback

internal class LoginClickListener(
        private val presenter: LoginViewImpl,
        private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> NavigationHelper.openMemberRights(presenter.hostActivity, true)
            1 -> NavigationHelper.openPrivacy(presenter.hostActivity)
            2 -> {
                presenter.phoneNumberInput.hideKeyboard()
                presenter.mainViewModel.setLoginType(LoginType.Torlanix)
                // The refresh runs after the login type changes, so it works with the Torlanix
                // type.
                presenter.presenter.onRefresh()
            }
            // LINE登入
            3 -> {
                presenter.faManager.getRemainingSeconds()
                presenter.faManager.getCurrentSeconds()
                val analyticsTracker = AnalyticsTracker.getInstance()
                val loginMethodKey = presenter.context.getString(StringResources.fa_login_method_line)
                val loginStatusKey = presenter.context.getString(StringResources.fa_login_status_start)
                analyticsTracker.logLoginEvent(loginMethodKey, loginStatusKey, null)
                // This branch only logs the event and sets the login type.
                presenter.mainViewModel.setLoginType(LoginType.Line)
            }
            // 商店帳號登入
            4 -> {
                val analyticsTracker = AnalyticsTracker.getInstance()
                val loginMethodKey = presenter.context.getString(StringResources.fa_login_method_shop_account)
                val loginStatusKey = presenter.context.getString(StringResources.fa_login_status_start)
                analyticsTracker.logLoginEvent(loginMethodKey, loginStatusKey, null)
                // The shop-account branch does not change the login type. It hands the referee
                // straight to loginWithAccount.
                presenter.presenter.loginWithAccount(presenter.referee)
            }
            // FB登入
            else -> {
                presenter.phoneNumberInput.hideKeyboard()
                presenter.faManager.getRemainingSeconds()
                presenter.faManager.getCurrentSeconds()
                val analyticsTracker = AnalyticsTracker.getInstance()
                val loginMethodKey = presenter.context.getString(StringResources.fa_login_method_facebook)
                val loginStatusKey = presenter.context.getString(StringResources.fa_login_status_start)
                analyticsTracker.logLoginEvent(loginMethodKey, loginStatusKey, null)
                presenter.mainViewModel.setLoginType(LoginType.Facebook)

                val fb = presenter.fbComponent
                // Installs FacebookLoginCallback on the shared Facebook state before the login
                // request, so the results reach it.
                val loginListener = FacebookLoginCallback(presenter)
                val facebookState = fb.state
                facebookState.loginListener = loginListener

                val activity = presenter.hostActivity
                val loginManager = LoginManager.getInstance()
                // Logs out of any current Facebook session first, so the permission request starts
                // fresh.
                loginManager.logOut()
                val permissions = FacebookState.permissions

                // Registers LoginCallback with the state's CallbackManager. Facebook results are
                // delivered only when that manager receives the activity result.
                loginManager.registerCallback(facebookState.callbackManager, LoginCallback(facebookState))
                if (activity != null) {
                    loginManager.logInWithReadPermissions(activity, permissions)
                } else {
                    loginManager.logInWithReadPermissions(activity as android.app.Activity, permissions)
                }

                // Attaches a new token tracker to the state after the login request is made. The
                // tracker replaces any earlier one.
                facebookState.accessTokenTracker = AccessTokenChangeTracker(facebookState)
            }
        }
    }
}

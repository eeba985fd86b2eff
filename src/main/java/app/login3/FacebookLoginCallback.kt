/*
 * Receives Facebook login results for LoginViewImpl. On success, it stores the access token and
 * starts the token login with the referee. Error and cancel both hide the progress bar and show
 * the same failure dialog. A profile change shows a processing toast.
 */
package app.login3

import android.widget.Toast
import app.res.StringResources
import pelnomex.FacebookLoginListener

internal class FacebookLoginCallback(
            private val presenter: LoginViewImpl
    ) : FacebookLoginListener {

    override fun onSuccess() {
        presenter.mainViewModel.setSocialToken(presenter.fbComponent.accessToken)
        presenter.presenter.loginWithToken(presenter.fbComponent.accessToken, presenter.referee)
    }

    override fun onError() {
        presenter.progressBarManager.hide()
        val title = presenter.context.getString(StringResources.user_login_fb_failed_msg_token)
        LoginViewImpl.showLoginFailedDialog(presenter, title)
    }

    override fun onCancel() {
        presenter.progressBarManager.hide()
        val title = presenter.context.getString(StringResources.user_login_fb_failed_msg_token)
        LoginViewImpl.showLoginFailedDialog(presenter, title)
    }

    override fun onProfileChanged() {
        // The toast appears only when a guid exists and the token is non-null and non-empty.
        if (presenter.idManager.getGuid().isNotEmpty()
                && presenter.fbComponent.accessToken != null
                && presenter.fbComponent.accessToken.isNotEmpty()) {
            Toast.makeText(presenter.context, presenter.context.getString(StringResources.toast_login_fb_processing), Toast.LENGTH_SHORT).show()
        }
    }
}

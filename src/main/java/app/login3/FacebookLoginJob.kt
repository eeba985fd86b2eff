/*
 * Runs a Facebook login through the presenter's repository and routes on the returned code:
 * API3141 hands off to afterLoginHelper, and API3149 shows the server message in an error dialog.
 * A null result or any other code leaves only the finally block to act, which hides progress in
 * every case.
 */
package app.login3

import app.config3.RefereePreferences
import app.errorhandling.ErrorHandler
import app.login.LoginType

class FacebookLoginJob(
    private val showErrors: Boolean,
    private val presenter: LoginMainPresenter,
    private val account: String,
    private val refereePreferences: RefereePreferences?,
) {

    suspend fun run() {
        try {
            val loginReturnCode = presenter.repo.doFacebookLogin(
                account,
                refereePreferences = refereePreferences,
            )

            if (loginReturnCode?.ReturnCode == "API3141") {
                presenter.afterLoginHelper.handleLoginStatus(LoginType.FacebookLogin, refereePreferences)
            } else if (loginReturnCode?.ReturnCode == "API3149") {

                presenter.view.hideProgress()
                presenter.view.showErrorDialog(loginReturnCode.Message)
            }

        } catch (e: Throwable) {
            // Thrown errors are reported only when showErrors is set; otherwise they are
            // swallowed.
            if (showErrors) {
                ErrorHandler.handleError(e)
            }
        } finally {
            presenter.view.hideProgress()
        }
    }
}

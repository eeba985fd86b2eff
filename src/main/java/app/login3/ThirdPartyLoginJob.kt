/*
 * Runs a third-party login and branches on its return code: API3251 goes to afterLoginHelper, and
 * API3259 hides progress and shows the message. Thrown errors reach ErrorHandler only when
 * showErrors is set.
 */
package app.login3

import app.config3.RefereePreferences
import app.errorhandling.ErrorHandler
import app.login.LoginType

class ThirdPartyLoginJob(
    private val showErrors: Boolean,
    private val presenter: LoginMainPresenter,
    private val account: String,
    private val refereePreferences: RefereePreferences?,
) {
    suspend fun run(){
        try {
            // A null result returns at once; with no finally block, progress is hidden only in the
            // API3259 branch.
            val loginReturnCode = presenter.repo.doThirdPartyLogin(
                account,
                refereePreferences = refereePreferences,
            ) ?: return

            when (loginReturnCode.ReturnCode) {
                "API3251" -> {
                    presenter.afterLoginHelper.handleLoginStatus(LoginType.ThirdParty, refereePreferences)
                }
                "API3259" -> {

                    presenter.view.hideProgress()
                    presenter.view.showErrorDialog(loginReturnCode.Message)
                }
            }
        } catch (e: Throwable) {
            if (showErrors) {
                ErrorHandler.handleError(e)
            }
        }
    }
}

/*
 * Runs a Line login through the repository and branches on its return code: API3341 passes to
 * afterLoginHelper, and API3340 shows the returned message when one is present.
 */
package app.login3

import app.config3.RefereePreferences
import app.errorhandling.ErrorHandler
import app.login.LoginType

class LineLoginJob(
    private val showErrors: Boolean,
    private val presenter: LoginMainPresenter,
    private val account: String,
    private val refereePreferences: RefereePreferences?,
) {

    suspend fun run(){
        try {
            val loginReturnCode = presenter.repo.doLineLogin(account, refereePreferences = refereePreferences)
            // Unlisted codes change nothing beyond the finally block, which always hides progress;
            // thrown errors go to ErrorHandler only when showErrors is true.
            when (loginReturnCode.returnCode) {
                "API3341" -> {
                    presenter.afterLoginHelper.handleLoginStatus(LoginType.LineLogin, refereePreferences)
                }
                "API3340" -> {
                    presenter.view.hideProgress()
                    loginReturnCode.message?.let {
                        presenter.view.showErrorDialog(it)
                    }
                }
            }
        } catch (e: Throwable) {
            if (showErrors) {
                ErrorHandler.handleError(e)
            }
        } finally {
            presenter.view.hideProgress()
        }
    }
}

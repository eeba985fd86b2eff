/*
 * Collects the login button visibility flow from the repository into a VisibilityFlowCollector.
 */
package app.login3

import app.errorhandling.ErrorHandler
import com.torlanix.data.model.login.LoginButtonVisibilityData
import kotlinx.coroutines.flow.catch

class LoginButtonsVisibilityJob(
    private val showErrors: Boolean,
    private val presenter: LoginMainPresenter
) {
    suspend fun run() {
        try {
            // An upstream error becomes one all-false value, so the collector still runs; the
            // outer catch sees only errors raised while collecting.
            presenter.repo.getLoginButtonVisibility()
                    .catch {
                        // Fall back to both third-party logins disabled
                        emit(LoginButtonVisibilityData(false, false))
                    }
                    .collect(VisibilityFlowCollector(presenter))
        } catch (e: Throwable) {
            if (showErrors) {
                ErrorHandler.handleError(e)
            }
        }
    }

}

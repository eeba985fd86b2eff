/*
 * Applies each visibility value to the view. Facebook login is toggled directly, while Line login
 * fetches its channel id in a coroutine on the presenter's scope. The hint is shown unless both
 * logins are enabled.
 */
package app.login3

import app.errorhandling.ErrorHandler
import com.torlanix.data.model.login.LoginButtonVisibilityData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class VisibilityFlowCollector(
    private val presenter: LoginMainPresenter
): FlowCollector<LoginButtonVisibilityData> {
     override suspend fun emit(value: LoginButtonVisibilityData) {
        val isFBLoginEnable = value.isEnableFaceBookLogin
        presenter.view.showFbLogin(isFBLoginEnable)

        val isLineLoginEnable = value.isEnableLineLogin
        if (isLineLoginEnable) {
            // Because of launch, emit returns before the channel id arrives, so setHintVisible
            // runs first; errors here always reach ErrorHandler.
            presenter.scope.launch {
                try {
                    val lineChannelId = presenter.repo.getLineOAChannelInfo().data?.loginChannelId.orEmpty()
                    presenter.view.showLineLogin(lineChannelId)
                } catch (e: Throwable) {
                    ErrorHandler.handleError(e)
                }
            }
        } else {
            presenter.view.showLineLogin("")
        }

        // Example: Facebook on and Line off gives false, so setHintVisible(true).
        val isShowHint = isFBLoginEnable && isLineLoginEnable
        presenter.view.setHintVisible(isShowHint.not())
    }
}

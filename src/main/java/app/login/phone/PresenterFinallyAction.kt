package app.login.phone

import io.reactivex.functions.Action

/**
 * Finally action for presenter operations that need to be completed after async work.
 */
class PresenterFinallyAction(private val presenter: PhoneInputPresenterImpl?) :
    Action {
    @Throws(Exception::class)
    override fun run() {
        // Runs on completion, error or disposal, so the dropdown's clickable state is refreshed
        // even when loading fails. A null presenter throws here.
        presenter!!.updateDropdownState()
    }
}

/*
 * Used in doOnNext of the presenter's login requests to hide the progress indicator as each result
 * arrives, before the result handler runs.
 */
package app.login3

import io.reactivex.functions.Consumer

internal class LoginResultConsumer : Consumer<Any> {

    private val kind: Int
    private val presenter: LoginMainPresenter

    internal constructor(presenter: LoginMainPresenter, kind: Int) {
        this.presenter = presenter
        this.kind = kind
    }

    override fun accept(t: Any) {
        val presenter = this.presenter
        val view: LoginView
        // Kinds 0, 1 and 2 come from loginWithAccount, loginWithToken and onDestroy, and every
        // branch hides progress the same way.
        when (this.kind) {
            0 -> {
                view = presenter.view as LoginView
                view.hideProgress()
            }
            1 -> {
                view = presenter.view as LoginView
                view.hideProgress()
            }
            else -> {
                view = presenter.view as LoginView
                view.hideProgress()
            }
        }
    }
}

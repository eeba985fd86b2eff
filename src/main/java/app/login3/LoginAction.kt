/*
 * Acts as an RxJava Action, used in doFinally, and takes its effect from the kind set by the
 * constructor.
 */
package app.login3

import app.sidebar.SidebarLoadState.SidebarListener
import io.reactivex.functions.Action

// Kinds 0 and 1 hide the presenter's progress; any other kind notifies the sidebar listener.
internal class LoginAction : Action {

    private val kind: Int
    private val target: Any

    constructor(target: LoginMainPresenter, kind: Int) {
        this.target = target
        this.kind = kind
    }

    constructor(listener: SidebarListener) {
        // The listener constructor fixes kind 2, so run takes the else branch and reports
        // onECouponsFailed.
        this.kind = 2
        this.target = listener
    }

    override fun run() {
        when (this.kind) {
            // The presenter constructor accepts any kind number; the onRefresh and
            // CountrySelectedHandler streams pass 1.
            0, 1 -> {
                val presenter = target as LoginMainPresenter
                val view = presenter.view
                (view as LoginView).hideProgress()
            }
            else -> {
                val listener = target as (SidebarListener)
                val parent = listener as (SidebarListener)
                parent.onECouponsFailed()
            }
        }
    }
}

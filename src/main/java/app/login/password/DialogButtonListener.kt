/*
 * Acts on a login-password dialog button by the type fixed at construction, ignoring which button
 * was pressed: the dialog is always dismissed first, then it either routes back to the main login
 * screen or has the fragment's presenter send a verification code.
 */
package app.login.password

import android.content.DialogInterface
import app.res.StringResources
import app.resources5.NyRouter
import com.torlanix.module.login.password.LoginPasswordFragment
import com.torlanix.nineyirouter.RouteMeta

internal class DialogButtonListener(
    private val fragment: LoginPasswordFragment,
    private val type: Int
) :
    DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {
        when (type) {
            FRAGMENT_POP_TO_LOGINNOMALFRAGMENT -> {
                di.dismiss()
                val meta: RouteMeta = NyRouter.resolveRes(StringResources.routingLoginMainFragment)
                with(fragment) { meta.withInfoRoute() }
                meta.navigate(fragment.requireActivity(), null)
            }
            else -> {
                // Every type but 0 lands here, FORGET_PASSWORD among them.
                di.dismiss()
                fragment.mLoginPasswordPresenter.sendVerifyCode()
            }
        }
    }

    companion object {
        @JvmField
        val FRAGMENT_POP_TO_LOGINNOMALFRAGMENT = 0
        @JvmField
        val FORGET_PASSWORD = 1
    }
}

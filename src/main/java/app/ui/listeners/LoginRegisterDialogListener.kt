/*
 * Dialog click listener that closes the dialog and routes to the login main screen. It resolves
 * the route from a string resource, lets the fragment add its info to the route, and navigates
 * from the fragment's activity. Both type values take identical steps.
 */
package app.ui.listeners

import android.content.DialogInterface
import app.res.StringResources
import app.resources5.NyRouter
import com.torlanix.module.login.fragments.LoginRegisterFragment

class LoginRegisterDialogListener(private val fragment: LoginRegisterFragment, private val type: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                // Dismisses before navigating, so the dialog does not outlive the screen change.
                dialog.dismiss()
                val routingInfo = NyRouter.resolveRes(StringResources.routingLoginMainFragment)
                // with(fragment) brings the fragment's withInfoRoute extension into scope for this
                // route.
                with(fragment) { routingInfo.withInfoRoute() }
                // requireActivity throws if the fragment is detached.
                routingInfo.navigate(fragment.requireActivity(), null)
            }
            else -> {
                dialog.dismiss()
                val routingInfo = NyRouter.resolveRes(StringResources.routingLoginMainFragment)
                with(fragment) { routingInfo.withInfoRoute() }
                routingInfo.navigate(fragment.requireActivity(), null)
            }
        }
    }
}

/*
 * Acts on a dialog button press in the checksum login flow according to the blockId fixed at
 * construction. The actions are returning to the login main screen, moving to the next step,
 * resending by voice, or marking the SMS or dial limits as reached. The button index in which is
 * not consulted.
 */
package login.checksum

import android.content.DialogInterface
import app.res.StringResources
import app.resources5.NyRouter
import com.torlanix.module.login.checksum.LoginChecksumFragment

/**
 * Handles the dialog button clicks of LoginChecksumFragment
 */
class LoginChecksumFragmentDialogClickListener(
        private val fragment: LoginChecksumFragment,
        id: Int) : DialogInterface.OnClickListener {

    private val blockId: Int = id

    override fun onClick(dialog: DialogInterface, which: Int) {
        when(blockId){
            // Blocks 0 and 1 behave the same: dismiss, resolve the login main route, apply
            // withInfoRoute in the fragment's scope, then navigate.
            0 -> {
                dialog.dismiss()
                val routingMeta = NyRouter.resolveRes(StringResources.routingLoginMainFragment)

                with(fragment) { routingMeta.withInfoRoute() }
                routingMeta.navigate(fragment.requireActivity(), null)
            }
            1 -> {
                dialog.dismiss()
                val routingMeta = NyRouter.resolveRes(StringResources.routingLoginMainFragment)

                with(fragment) { routingMeta.withInfoRoute() }
                routingMeta.navigate(fragment.requireActivity(), null)
            }
            2 -> {
            dialog.dismiss()
            fragment.navigateToNextStep()
        }
            // Sets the SMS overtime flag and clears the inputs before disabling resend; every
            // blockId above 4 does the same for dialing.
            3 -> {
                fragment.isSmsOvertimes = true
                fragment.clearInputs()
                fragment.disableResendButton()
                dialog.dismiss()
            }
            4 -> {
                dialog.dismiss()
                fragment.presenter.resendChecksumCodeUseVoice(true)
            }
            else -> {
                fragment.isDialOvertimes = true
                fragment.clearInputs()
                fragment.disableDialButton()
                dialog.dismiss()
            }
        }
    }
}

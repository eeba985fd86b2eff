/*
 * Turns each value a social sign-in stream emits into an action on the register fragment. The
 * action is a progress toggle, a confirm dialog, or a route to the SMS code screen built from the
 * fragment's phone input presenter and view model repository.
 */
package app.login.socialsignin

import androidx.lifecycle.Observer
import app.dialogutil.DialogUtils
import app.login3.RouteInfoConfigurator
import app.route.args.CouponRouteFactory
import com.torlanix.module.login.socialsignin.SocialSignInRegisterFragment

/**
 * Reacts to the social sign-in view model for [fragment]; kind picks the stream: 0 loading,
 * 1 error, 2 other error, 3 already linked, 4 SMS code step, 5 SMS verify required.
 */
class SocialSignInObserver(
    private val fragment: SocialSignInRegisterFragment,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> if (value == true) fragment.appContextHolder.showProgress() else fragment.appContextHolder.hide()
            // A null or empty message shows no dialog; the dialog has an empty title and a
            // dismissing button.
            1, 2, 3 -> (value as String?)?.takeIf { it.isNotEmpty() }?.let { message ->
                DialogUtils.showConfirmDialog(fragment.requireContext(), "", message, DialogClickListener.dismissInstance, null)
            }
            // Kind 4 passes its reset and SMS-limit flags on; any other unlisted kind opens the
            // step with both flags false, and only when true arrives.
            4 -> (value as SocialChecksum?)?.let { openChecksum(it) }
            else -> if (value == true) openChecksum(SocialChecksum())
        }
    }

    private fun openChecksum(checksum: SocialChecksum) {
        val presenter = fragment.mPhoneNumberInputPresenter
        val repository = fragment.registerViewModel.repository
        CouponRouteFactory.routeLoginChecksum(
            presenter.getCountryCode(),
            presenter.getCountryId(),
            repository.cellPhone,
            repository.flow.value,
            checksum.otpReset,
            checksum.isOutOfSmsLimit,
            repository.socialToken,
        ).apply {
            withInfo(RouteInfoConfigurator)
        }.navigate(fragment.requireActivity(), null)
    }
}

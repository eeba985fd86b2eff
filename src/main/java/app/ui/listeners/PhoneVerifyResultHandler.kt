/*
 * Handles the phone-verify API result for LoginThirdPartyPhoneVerifyFragment. It first hides the
 * fragment's appContextHolder, then maps the return code to a route, an inline message or a
 * dialog. A code not listed gets only the hide.
 */
package app.ui.listeners

import app.auth.AccountFlow
import app.dialogutil.DialogUtils
import app.res.StringResources
import app.resources5.NyRouter
import app.route.args.CouponRouteFactory
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.module.login.fragments.LoginThirdPartyPhoneVerifyFragment

class PhoneVerifyResultHandler(private val fragment: LoginThirdPartyPhoneVerifyFragment, private val phone: String) : Function1<ReturnCode, Unit> {
    override fun invoke(returnCode: ReturnCode) {
        fragment.appContextHolder.hide()
        when (returnCode.ReturnCode) {
            "API3211" -> {
                // API3211, API3214 and API3001 all build the same login checksum route for the
                // registration flow and the entered phone. API3214 differs only in its sixth
                // argument being true, and API3001 only in an extra trailing true.
                val meta = CouponRouteFactory.routeLoginChecksum("886", 1, phone, AccountFlow.Register.value,
                        false, false, fragment.navArgs.token)
                // withInfoRoute is called inside the fragment's scope, and the route is then
                // navigated from its activity; every routing branch repeats this pair.
                with(fragment) { meta.withInfoRoute() }
                meta.navigate(fragment.requireActivity(), null)
            }

            "API3212" -> {
                fragment.mPhoneNumberInputMvpView.showMessage(returnCode.Message)
            }
            "API3213" -> {
                val meta = NyRouter.resolveRes(StringResources.routingLoginMainFragment)
                with(fragment) { meta.withInfoRoute() }
                meta.navigate(fragment.requireActivity(), null)
            }
            "API3214" -> {
                val meta = CouponRouteFactory.routeLoginChecksum("886", 1, phone, AccountFlow.Register.value,
                        false, true, fragment.navArgs.token)
                with(fragment) { meta.withInfoRoute() }
                meta.navigate(fragment.requireActivity(), null)
            }
            "API3219" -> {
                DialogUtils.showSimpleDialog(fragment.activity, returnCode.Message, null)
            }
            "API3001" -> {
                val meta = CouponRouteFactory.routeLoginChecksum("886", 1, phone, AccountFlow.Register.value,
                        false, false, fragment.navArgs.token, true)
                with(fragment) { meta.withInfoRoute() }
                meta.navigate(fragment.requireActivity(), null)
            }
        }
    }
}

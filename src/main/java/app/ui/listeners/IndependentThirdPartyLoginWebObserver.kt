/*
 * Sends the values of several login-state streams to dialogs, analytics and post-login handling
 * for the third-party web login fragment. Each stream gets its own observer instance, chosen by
 * type. Each branch casts the value to its stream's type, so a wrong pairing throws
 * ClassCastException. Type 3 stores the pending flag that the default branch checks, so it must
 * arrive first if it is to stop login analytics.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import analytics.AnalyticsTracker
import app.config2.AppConfig
import app.dialogutil.DialogUtils
import app.login2.AfterLoginHelper
import app.login4.AfterLoginInfo
import app.res.StringResources
import com.torlanix.module.login.fragments.IndependentThirdPartyLoginWebFragment
import presenters.GiftCouponPresenter

class IndependentThirdPartyLoginWebObserver(private val fragment: IndependentThirdPartyLoginWebFragment, private val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // A null message shows nothing. Otherwise confirming the dialog runs
                // requestAuthInfo through the callback and then dismisses, which starts the auth
                // request again.
                val errorMsg = value as String?
                if (errorMsg != null) {
                    DialogUtils.showConfirmDialog(
                        fragment.context,
                        "",
                        errorMsg,
                        CancelDialogListener(IndependentThirdPartyLoginWebCallback(fragment), 1),
                        null,
                    )
                }
            }
            // Only true logs. The context may be null, which makes both label arguments null.
            1 -> if (value as Boolean? == true) {
                AnalyticsTracker.getInstance().logSignUp(
                    fragment.context?.getString(StringResources.fa_login_method_shop_account),
                    fragment.context?.getString(StringResources.fa_login_status_finish),
                    null,
                )
                AnalyticsTracker.getInstance().logFacebookRegistration(fragment.context)
            }
            2 -> {
                val afterLoginInfo = value as AfterLoginInfo?
                if (afterLoginInfo != null) {
                    // Uses requireContext rather than an activity, so it throws only if the
                    // fragment has no context at all.
                    AfterLoginHelper(
                        context = fragment.requireContext(),
                        memberId = AppConfig.maxRetryCount,
                        compositeDisposableHelper = fragment.disposableManager,
                    ).handleLoginStatus(afterLoginInfo.status, afterLoginInfo.refereeInfo)
                }
            }
            3 -> {
                val isCheck = value as Boolean?
                if (isCheck != null) {
                    fragment.mainViewModel.pending = isCheck
                }
            }
            else -> if (value as Boolean? == true) {
                // getString throws if the fragment is detached. The existing pending flag decides
                // whether the login is logged.
                if (!fragment.mainViewModel.pending) {
                    val loginDurationSeconds = GiftCouponPresenter.getInstance().getDurationSeconds()

                    // FA 追蹤
                    AnalyticsTracker.getInstance().logLoginEvent(
                        fragment.getString(StringResources.fa_login_method_shop_account),
                        fragment.getString(StringResources.fa_login_status_finish),
                        loginDurationSeconds,
                    )
                    AnalyticsTracker.getInstance().logFacebookLogin(fragment.context)
                }
                // Always runs for a true value, even when logging was skipped.
                fragment.mainViewModel.markLoginRequested()
            }
        }
    }
}

/*
 * Redeems coupon codes for a member and drives the coupon view through each step. With an active
 * session, redeemCode shows loading, queries the coupon setup by code and maps the reply to a gift
 * coupon screen, a redeemed message or an error. Without a session it stores the code in
 * preferences and sends the user to login. onResume reads that stored code back and redeems it
 * once a session exists.
 */
package coupon

import androidx.core.content.edit
import app.common.ReflectionUtils
import app.config2.CouponType
import app.coupon.core.CouponPreferences
import app.coupon.core.CouponRepository
import app.errorhandling.DisposableHolder
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData
import com.torlanix.module.coupon.service.CouponStatusHelper
import com.torlanix.module.coupon.service.TakeCouponException
import io.reactivex.subscribers.DisposableSubscriber

open class MemberCouponPresenter(
        val service: CouponStatusHelper,
        val view: CouponCodeView,
        val disposables: DisposableHolder,
        isLoggedIn: Boolean,
        val prefsHolder: CouponPreferences,
        val requestParams: CouponRepository
) : CouponCodeContract {

    /**
     * The view starts from the login flag passed in, which may differ from the live session check
     * used later.
     */
    init {
        view.initView(isLoggedIn)
    }

    /**
     * The screen came back (e.g. from the login page): the view follows the login state, and a code
     * kept before login is redeemed now.
     */
    fun onResume() {
        view.initView(isLoggedIn())
        val pendingCode = prefsHolder.preferences.getString("com.torlanix.module.coupon.pending_code_coupon_code", null)
        if (isLoggedIn() && !pendingCode.isNullOrEmpty()) {
            // The key is removed before redeeming, so a later resume does not resend the same
            // code.
            prefsHolder.preferences.edit { remove("com.torlanix.module.coupon.pending_code_coupon_code") }
            redeemCode(pendingCode)
        }
    }

    override fun isLoggedIn(): Boolean {
        return ReflectionUtils.hasActiveSession()
    }

    override fun redeemCode(code: String) {
        if (ReflectionUtils.hasActiveSession()) {
            view.showLoading()
            // Added to the shared holder alongside the presenter's other subscriptions.
            disposables.disposables.add(requestParams
                    .queryMemberCouponSetupByCode(code, CouponType.All.value)
                    .subscribeWith(object : DisposableSubscriber<Any>() {
                        override fun onError(throwable: Throwable) {
                            // A TakeCouponException passes its reason to the view; any other
                            // failure gets the generic error.
                            if (throwable is TakeCouponException) {
                                view.showRedeemError(throwable.reason)
                            } else {
                                view.showError()
                            }
                        }

                        override fun onNext(result: Any) {
                            val data = result as MemberCouponSetupReturnData
                            view.hideLoading()
                            // A missing setup item passes null to CouponType.from; only
                            // GIFT_COUPON gets the gift screen, and every other type shows the
                            // plain redeemed message.
                            when (CouponType.from(data.memberCouponSetupItem?.cyteRoType)) {
                                CouponType.GIFT_COUPON -> view.showGiftCoupon(data.message, data.memberCouponSetupItem)
                                else -> view.showCouponRedeemed()
                            }
                            // After either success branch the helper publishes an empty list.
                            service.publishEmptyList()
                        }

                        override fun onComplete() {
                            // Do nothing
                        }
                    }))
        } else {
            // Keep the code so it can be redeemed after login
            prefsHolder.preferences.edit {
                putString("com.torlanix.module.coupon.pending_code_coupon_code", code)
            }

            view.navigateToLogin()
        }
    }
}

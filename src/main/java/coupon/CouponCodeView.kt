package coupon

import app.presenter.PresenterOwner
import com.torlanix.data.model.cytero.MemberCouponSetupItem

/**
 * The coupon-code redeem view, as its presenter [MemberCouponPresenter] drives it.
 */
interface CouponCodeView : PresenterOwner<CouponCodeContract> {
    /** Sets the view up for the given login state. */
    fun initView(isLoggedIn: Boolean)
    fun showLoading()
    fun hideLoading()
    /** The server refused the code; [reason] is its message. */
    fun showRedeemError(reason: String)
    /** The request failed for another reason (network, parsing). */
    fun showError()
    /** A gift coupon was redeemed; [message] is the server's message for it. */
    fun showGiftCoupon(message: String?, item: MemberCouponSetupItem?)
    /** Any other coupon was redeemed. */
    fun showCouponRedeemed()
    /** No session: the code was kept, the member is to log in. */
    fun navigateToLogin()
}

package app.coupon.detail

/**
 * Contract for the coupon-using screen's presenter.
 */
interface CouponUsingPresenter {
    fun loadCoupon()
    fun getCouponId(): Long
    fun isLoggedIn(): Boolean
    /**
     * Serial used to route back to the user's coupon list.
     */
    fun getCouponSerial(): String
    /**
     * Cancels the pending use or serial request; call when the view goes away.
     */
    fun clear()
}

package coupon

/**
 * Presenter of the coupon-code redeem view: redeems a code the member typed in, or keeps it for
 * after login when there is no session.
 */
interface CouponCodeContract {
    fun isLoggedIn(): Boolean
    fun redeemCode(code: String)
}

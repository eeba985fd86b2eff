/*
 * Holds one global CouponComponent; reading it before assignment throws.
 */
package app.coupon.di

object CouponComponentHolder {
    lateinit var couponComponent: CouponComponent
}

/*
 * Coupon usage kinds. CouponUsageView gives PromoCode its own icon, and the other kinds share one.
 */
package couponusage

enum class CouponUsageType {
    CyteRo,
    GiftCoupon,
    ShippingCoupon,
    PromoCode
}

/*
 * Maps a discount-type string onto one of three shipping-coupon constants by comparing it with
 * each constant's value, ignoring case.
 */
package com.torlanix.data.model.cytero

enum class ShippingCouponDiscountType(val value: String) {
    FreeShippingByPrice("FreeShippingByPrice"),
    FreeShippingByPercent("FreeShippingByPercent"),
    FreeShipping("FreeShipping");

    companion object {
        fun from(value: String?): ShippingCouponDiscountType? {
            ShippingCouponDiscountType.values().forEach {
                // Kotlin's nullable equals accepts a null receiver without throwing, so null or
                // unmatched input falls through to return null.
                if (value.equals(it.value, ignoreCase = true)) {
                    return it
                }
            }
            return null
        }
    }
}

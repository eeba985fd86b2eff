/*
 * Enumerates coupon kinds by their string names.
 */
package app.config2

enum class CouponType(val value: String) {
    All("All"),
    CYTERO("CyteRo"),
    GIFT_COUPON("GiftCyteRo"),
    SHIPPING_COUPON("FreeShippingCyteRo");

    companion object {
        /**
         * Case-insensitive lookup: "giftcytero" gives GIFT_COUPON, while null or an unknown name
         * returns null.
         */
        @JvmStatic
        fun from(value: String?): CouponType? {
            return values().firstOrNull {
                it.value.equals(other = value, ignoreCase = true)
            }
        }
    }
}

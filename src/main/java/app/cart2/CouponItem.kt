/*
 * Models the rows of a coupon list as one sealed hierarchy, each subclass fixing its own integer
 * type tag, 0 to 4, through the base constructor. CyteRo, ShippingCoupon and GiftCoupon also
 * implement Coupon, returning their id from id() and overriding isSelected; Title and PromoCode do
 * not.
 */
package app.cart2

import app.promotion2.CouponType

/**
 * Only the subclasses set type, and each passes a different constant, so the value identifies the
 * subclass.
 */
sealed class CouponItem(val type: Int) {
    data class Title(
        val title: String
    ) : CouponItem(0)

    data class CyteRo(
        val id: Long,
        val slaveId: Long,
        val title: String,
        val tag: String,
        val displayText: String,
        val rule: String,
        val expireTime: Long,
        val unusableText: String,
        override val isSelected: Boolean
    ) : CouponItem(1), Coupon {
        override fun id(): Long = id
    }

    data class ShippingCoupon(
        val id: Long,
        val slaveId: Long,
        val title: String,
        val tag: String,
        val displayText: String,
        val rule: String,
        val expireTime: Long,
        val unusableText: String,
        override val isSelected: Boolean
    ) : CouponItem(2), Coupon {
        override fun id(): Long = id
    }

    /**
     * Carries the same fields as the two coupon classes above, plus a dispatchType that may be
     * null.
     */
    data class GiftCoupon(
        val id: Long,
        val slaveId: Long,
        val title: String,
        val tag: String,
        val displayText: String,
        val rule: String,
        val expireTime: Long,
        val dispatchType: CouponType?,
        val unusableText: String,
        override val isSelected: Boolean
    ) : CouponItem(3), Coupon {
        override fun id(): Long = id
    }

    data class PromoCode(
        val code: String,
        val rule: String
    ) : CouponItem(4)

}

package app.cart2

/**
 * A coupon row of the cart's coupon list: which coupon it is and whether it is chosen.
 */
interface Coupon {
    val isSelected: Boolean

    fun id(): Long
}

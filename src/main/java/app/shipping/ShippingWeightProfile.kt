/*
 * Immutable shipping flags: whether it is shown, its id, and whether it is oversea.
 */
package app.shipping

data class ShippingWeightProfile(
    val isShow: Boolean,
    val shippingId: Int,
    val isOversea: Boolean,
)

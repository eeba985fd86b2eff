/*
 * Immutable data for one CouponUsageView row: its type, its title text and its highlighted
 * content.
 */
package couponusage

data class CouponUsageWrapper (
    val usageCouponType: CouponUsageType,
    val title: String,
    val content: String,
)

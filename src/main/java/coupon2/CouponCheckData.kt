/*
 * Immutable record of a coupon's id and kind, with start and end dates stored as Long values.
 */
package coupon2

data class CouponCheckData(
        @JvmField val id: Int,

        @JvmField val startDate: Long,
        @JvmField val endDate: Long,

        @JvmField val kind: String,
)

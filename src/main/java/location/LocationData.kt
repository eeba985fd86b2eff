package location

/**
 * The store picked on the coupon's store-select page, as its script sends it to SEND_LOCATION_DATA
 * (JSON read with Gson): the store, the coupon to exchange at it, and the points the coupon costs
 * with the label those points go by.
 */
class LocationData(
    private val storeId: Int = 0,
    private val couponId: Long = 0L,
    private val pointLabel: String? = null,
    private val couponCostPoint: Int = 0,
) {
    fun storeId() = storeId

    fun couponId() = couponId

    fun pointLabel() = pointLabel

    fun couponCostPoint() = couponCostPoint
}

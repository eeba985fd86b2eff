package shipping

/**
 * Which list the shipping area view shows: the oversea countries or the regions of one.
 */
enum class ShippingAreaType {
    Oversea,
    Region
}

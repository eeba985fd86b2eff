package shipping

/**
 * The hints the shipping area list can show.
 */
enum class ShippingHintFlag {
    /** Only some regions can be shipped to. */
    OnlySomeArea
}

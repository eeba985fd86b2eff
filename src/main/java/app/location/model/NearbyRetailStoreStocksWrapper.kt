package app.location.model

/**
 * The stock of one sale page at a nearby retail store.
 */
data class NearbyRetailStoreStocksWrapper(
    val salePageId: Int,
    val locationId: Int,
    val locationName: String,
    val distance: Int,
    val qty: Int
)

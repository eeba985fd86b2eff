package shipping

/**
 * One row of the shipping area list: an oversea country or a region of it, [isSelected] when it is
 * the chosen one.
 */
data class ShippingDataWrapper(
    val displayName: String,
    val id: Long,
    val name: String,
    val countryId: Int,
    val countryName: String,
    val deliveryTypeId: Long,
    var isSelected: Boolean
) {
    /** Rows of one country share a type: the regions of a country and the country itself. */
    fun getType(): Int = countryId
}

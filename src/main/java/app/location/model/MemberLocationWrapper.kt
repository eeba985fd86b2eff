package app.location.model

/**
 * The member's chosen store or delivery address, as saved to the retail store preferences.
 */
data class MemberLocationWrapper(
    val locationId: Int?,
    val locationName: String?,
    val deliveryAddress: String?,
    val fullAddress: String?,
    val shippingType: String?,
    val isEnableRetailStore: Boolean?,
    val isDefaultLocation: Boolean?
)

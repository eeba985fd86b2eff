package app.belsadex

/**
 * Event payload; isExpanded is false when built without arguments.
 */
data class ShowNearbyPickupStore(
    val isExpanded : Boolean = false
)

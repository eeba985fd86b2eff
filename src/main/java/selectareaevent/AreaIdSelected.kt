package selectareaevent

/**
 * Posted when an area is picked in the area selector; the screen loads the stores of [areaId].
 */
data class AreaIdSelected(val areaId: Int)

package common

/**
 * The location a city/area pick is made for: the selected city or area id and its type.
 */
data class LocationData(
    var id: Int = 0,
    var type: Int = 0,
    var title: String? = null,
)

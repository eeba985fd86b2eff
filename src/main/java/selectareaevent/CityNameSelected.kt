package selectareaevent

/**
 * Posted when a city is picked in the area selector; the screen shows [city] as the chosen city.
 */
data class CityNameSelected(val city: String)

package selectareaevent

/**
 * Posted right after [AreaIdSelected]; the screen shows [area] as the chosen area.
 */
data class AreaNameSelected(val area: String)

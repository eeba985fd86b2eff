package app.location.model

/**
 * A store the delivery can be arranged to, with its distance; [selected] marks the one in use.
 */
data class ArrangeableLocationWrapper(
    val locationId: Int,
    val locationName: String,
    val distance: Int,
    var selected: Boolean = false
)

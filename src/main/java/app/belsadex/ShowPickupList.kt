package app.belsadex

/**
 * Event payload; shouldShow is true when built without arguments.
 */
data class ShowPickupList(
    val shouldShow: Boolean = true
)

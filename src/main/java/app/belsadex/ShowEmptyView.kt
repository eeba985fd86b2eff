package app.belsadex

/**
 * Event payload; shouldShow is true when built without arguments.
 */
data class ShowEmptyView(
    val shouldShow: Boolean = true
)

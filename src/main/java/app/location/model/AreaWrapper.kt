package app.location.model

/**
 * An area (district) of a city that stores can be looked up by.
 */
data class AreaWrapper(
    val id: Int,
    val name: String?,
    var isSelected: Boolean
) {
    val areaId: Int
        get() = id

    val areaName: String?
        get() = name
}

package app.location.model

/**
 * A city with the areas it is split into.
 */
data class CityAreaWrapper(
    val cityName: String?,
    val areaList: List<AreaWrapper>
) {
    val name: String?
        get() = cityName
}

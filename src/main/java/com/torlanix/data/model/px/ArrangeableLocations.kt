/*
 * Gson maps a response whose Data array lists locations, each with an id, a name and an integer
 * distance. Data itself may be null.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class ArrangeableLocations(
    @SerializedName("Data")
    val data: List<ArrangeableLocation>?
) {
    data class ArrangeableLocation(
        @SerializedName("LocationId")
        val locationId: Int,
        @SerializedName("LocationName")
        val locationName: String,
        @SerializedName("Distance")
        val distance: Int
    )
}

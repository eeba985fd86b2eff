/*
 * Holds one location record parsed by Gson from JSON; every field is nullable, so a missing key
 * reads as null.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class LocationInfo(
    @SerializedName("LocationId")
    val locationId: Int?,
    @SerializedName("LocationName")
    val locationName: String?,
    @SerializedName("LocationOuterCode")
    val locationOuterCode: String?,
    @SerializedName("IsEnableRetailStore")
    val isEnableRetailStore: Boolean?
)

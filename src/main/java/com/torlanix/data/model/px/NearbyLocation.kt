/*
 * Gson model of one entry in the NearbyLocations list, with coordinates, city, and weekday and
 * weekend hours as text.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable; the retail-store flag reads the key "IsEnabledRetailStore", unlike
 * "IsEnableRetailStore" elsewhere.
 */
data class NearbyLocation(
    @SerializedName("Id")
    val id: Int,

    @SerializedName("Name")
    val name: String?,

    @SerializedName("Address")
    val address: String?,

    @SerializedName("CityName")
    val cityName: String?,

    @SerializedName("Latitude")
    val latitude: Double?,

    @SerializedName("Longitude")
    val longitude: Double?,

    @SerializedName("NormalTime")
    val normalTime: String?,

    @SerializedName("WeekendTime")
    val weekendTime: String?,

    @SerializedName("IsEnabledRetailStore")
    val isEnableRetailStore: Boolean?,
)

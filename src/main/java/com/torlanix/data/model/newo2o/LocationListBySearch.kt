/*
 * Maps a location search result from JSON: an outer status envelope holds an optional Data block,
 * which pairs a total count with a list of Location entries carrying contact details, position,
 * opening hours and pickup or retail flags.
 */
package com.torlanix.data.model.newo2o

import com.google.gson.annotations.SerializedName

data class LocationListBySearch (
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val `data`: Data?,
    @SerializedName("Message")
    val message: String?
) {
    /**
     * totalCount is read from its own TotalCount key and is not derived from the size of
     * locationList.
     */
    data class Data(
        @SerializedName("TotalCount")
        val totalCount: Int,
        @SerializedName("LocationList")
        val locationList: List<Location>,
    ) {
        /**
         * Longitude and latitude arrive as strings, so callers must parse them before any numeric
         * use, and the three time fields are likewise kept as raw text.
         */
        data class Location(
            @SerializedName("Id")
            val id: Int,
            @SerializedName("Name")
            val name: String,
            @SerializedName("TelPrepend")
            val telPrepend: String,
            @SerializedName("Tel")
            val tel: String,
            @SerializedName("Address")
            val address: String,
            @SerializedName("CityId")
            val cityId: Int,
            @SerializedName("CityName")
            val cityName: String,
            @SerializedName("AreaId")
            val areaId: Int,
            @SerializedName("Longitude")
            val longitude: String,
            @SerializedName("Latitude")
            val latitude: String,
            @SerializedName("NormalTime")
            val normalTime: String,
            @SerializedName("WeekendTime")
            val weekendTime: String,
            @SerializedName("OperationTime")
            val operationTime: String,
            @SerializedName("IsAvailableLocationPickup")
            val isAvailableLocationPickup: Boolean,
            @SerializedName("IsEnableRetailStore")
            val isEnableRetailStore: Boolean
        )
    }
}

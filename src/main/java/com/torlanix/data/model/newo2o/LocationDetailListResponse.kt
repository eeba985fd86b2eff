/*
 * Parses a status envelope whose ReturnCode, Message and Data keys fill the code, message and
 * location entry list.
 */
package com.torlanix.data.model.newo2o

import com.google.gson.annotations.SerializedName

data class LocationDetailListResponse(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: List<LocationListDataList>,
)

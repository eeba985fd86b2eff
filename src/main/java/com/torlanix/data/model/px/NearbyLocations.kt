/*
 * Response envelope whose "Data" array becomes locationList of NearbyLocation, alongside
 * ReturnCode and Message strings.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class NearbyLocations(
    @SerializedName("Data")
    val locationList: List<NearbyLocation>?,

    @SerializedName("ReturnCode")
    val returnCode: String?,

    @SerializedName("Message")
    val message: String?,
)

/*
 * Pairs nullable location info from Data with a ReturnCode string that can be passed to
 * AvailableLocationReturnCode.from.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class AvailableRetailStoreLocation(
    @SerializedName("Data")
    val locationInfo: LocationInfo?,
    @SerializedName("ReturnCode")
    val returnCode: String
)

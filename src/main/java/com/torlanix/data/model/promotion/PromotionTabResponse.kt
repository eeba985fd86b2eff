/*
 * Wraps tab data with message and return code; each field is nullable for missing JSON keys.
 */
package com.torlanix.data.model.promotion

import com.google.gson.annotations.SerializedName

data class PromotionTabResponse(
    @SerializedName("Data")
    val data: PromotionTabData?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("ReturnCode")
    val returnCode: String?,
)

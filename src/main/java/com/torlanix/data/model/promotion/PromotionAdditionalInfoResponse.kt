/*
 * Wraps additional info with message and return code; Gson leaves absent keys null.
 */
package com.torlanix.data.model.promotion

import com.google.gson.annotations.SerializedName

data class PromotionAdditionalInfoResponse(
    @SerializedName("Data")
    val data: PromotionAdditionalInfo?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("ReturnCode")
    val returnCode: String?,
)

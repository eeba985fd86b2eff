/*
 * Parses a status envelope whose Data key is read into a RefundCyteRoExchangePointEnabled object,
 * beside the return code and message.
 */
package com.torlanix.data.model.newo2o

import com.google.gson.annotations.SerializedName

data class RefundCyteRoExPointToggleResponse(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val `data`: RefundCyteRoExchangePointEnabled,
)

/*
 * Carries a Gson-parsed dispatch code reply with Data mapped to dispatchResult; every field is
 * nullable, so absent keys arrive as null.
 */
package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName

data class DispatchCodeResponse(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val dispatchResult: DispatchResult?,
    @SerializedName("Message")
    val message: String?
)

/*
 * Gson response envelope that pairs a return code and an optional message with a HashInfo payload
 * under the Data key.
 */
package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

data class GetVIPMemberHashInfoResponse(

    @SerializedName(value = "ReturnCode")
    val returnCode: String? = null,

    @SerializedName(value = "Data")
    val data: HashInfo?,

    @SerializedName(value = "Message")
    val message: String? = null
)

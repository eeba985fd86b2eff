/*
 * Gson-mapped response envelope pairing a return code and message with a nullable Boolean payload
 * under "Data".
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class RegistrationSettingToggle(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: Boolean?
)

/*
 * Gson envelope pairing a return code and a message with a LoginLineInfoData payload; every field
 * is nullable and defaults to null.
 */
package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

data class LoginLineInfo(
    @SerializedName(value = "ReturnCode")
    val returnCode: String? = null,
    @SerializedName(value = "Data")
    val data: LoginLineInfoData? = null,
    @SerializedName(value = "Message")
    val message: String? = null
)

/*
 * Gson envelope for the Line confirm-code call: a return code, a message and a
 * LoginLineConfirmCodeData payload, each nullable and defaulting to null.
 */
package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

data class LoginLineConfirmCodeResult(
    @SerializedName(value = "ReturnCode")
    val returnCode: String? = null,
    @SerializedName(value = "Data")
    val data: LoginLineConfirmCodeData? = null,
    @SerializedName(value = "Message")
    val message: String? = null
)

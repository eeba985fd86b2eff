/*
 * Gson target for a login response holding a return code, a data string and a message.
 */
package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

data class LoginReturnResult(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,
    @SerializedName("Data")
    val data: String? = null,
    @SerializedName("Message")
    val message: String? = null
)

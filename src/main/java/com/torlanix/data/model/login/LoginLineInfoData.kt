/*
 * Gson model carrying the LoginChannelId string, which is nullable and defaults to null.
 */
package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

data class LoginLineInfoData(
    @SerializedName(value = "LoginChannelId")
    val loginChannelId: String? = null
)

/*
 * Pairs a path with a logoutReturnCode, both read from JSON by Gson.
 */
package app.welcome.model

import com.google.gson.annotations.SerializedName

data class LoginCheckItem(
    @SerializedName("path")
    val path: String,

    @SerializedName("logoutReturnCode")
    val logoutReturnCode: String,
)

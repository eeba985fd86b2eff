/*
 * Gson model describing an external app: its names, component name, package name, URL scheme and
 * minimum supported version as an Int.
 */
package app.config3

import com.google.gson.annotations.SerializedName

data class ThirdPartyAppInfo(
    @SerializedName("appName")
    val appName: String,
    @SerializedName("componentName")
    val componentName: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("minSupportVersion")
    val minSupportVersion: Int,
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("urlScheme")
    val urlScheme: String,
)

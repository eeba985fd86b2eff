/*
 * Immutable record of app identity values, filled from JSON by Gson.
 */
package app.config3

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so renaming a Kotlin property keeps the JSON key
 * unchanged; shopId and versionCode are read as Int, the rest as String.
 */
data class AppInformation(
    @SerializedName("appName")
    val appName: String,
    @SerializedName("bundleId")
    val bundleId: String,
    @SerializedName("faceBookRefScheme")
    val faceBookRefScheme: String,
    @SerializedName("fbAppId")
    val fbAppId: String,
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("refScheme")
    val refScheme: String,
    @SerializedName("pushScheme")
    val pushScheme: String,
    @SerializedName("shopId")
    val shopId: Int,
    @SerializedName("versionCode")
    val versionCode: Int,
    @SerializedName("versionName")
    val versionName: String
)

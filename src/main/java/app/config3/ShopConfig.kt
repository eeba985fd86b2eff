/*
 * Gson model of a shop's build configuration: app information, color flavor, debug settings, build
 * switches, extra permissions and server hosts.
 */
package app.config3

import com.google.gson.annotations.SerializedName

/**
 * modules maps string keys to Module entries, and thirdPartySDKInfo is a two-level string map with
 * an outer key and then inner keys.
 */
data class ShopConfig(
    @SerializedName("appInformation")
    val appInformation: AppInformation,
    @SerializedName("colorFlavor")
    val colorFlavor: String,
    @SerializedName("debug")
    val debug: Debug,
    @SerializedName("enableDexGuard")
    val enableDexGuard: Boolean,
    @SerializedName("extraPermissions")
    val extraPermissions: List<String>,
    @SerializedName("modules")
    val modules: Map<String, Module>,
    @SerializedName("replaceGitVersion")
    val replaceGitVersion: Boolean,
    @SerializedName("serverConfig")
    val serverConfig: ServerConfig,
    @SerializedName("thirdPartySDKInfo")
    val thirdPartySDKInfo: Map<String, Map<String, String>>,
)

/*
 * Gson model of an SDK entry with an enable flag; the option map and permission list are nullable,
 * so readers must handle absent keys.
 */
package app.config3

import com.google.gson.annotations.SerializedName

data class ThirdPartySDKInfo(
    @SerializedName("sdkName")
    val sdkName: String,
    @SerializedName("isEnable")
    val isEnable: Boolean,
    @SerializedName("option")
    val option: Map<String, String>? = null,
    @SerializedName("permission")
    val permission: List<String>? = null,
)

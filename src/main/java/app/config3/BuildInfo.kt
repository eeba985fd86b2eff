/*
 * Build settings decoded by Gson: an environment name, a screenshot flag, a locale string and a
 * numeric shop id.
 */
package app.config3

import com.google.gson.annotations.SerializedName

data class BuildInfo(
    @SerializedName("env")
    val env: String,
    @SerializedName("isScreenshot")
    val isScreenshot: Boolean,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("shopId")
    val shopId: Int,
)

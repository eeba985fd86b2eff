/*
 * Gson model whose JSON keys start with a capital letter, unlike the Kotlin properties, so the
 * SerializedName strings carry the real keys.
 */
package app.config3

import com.google.gson.annotations.SerializedName

data class FDLInfo(
    @SerializedName("AppleId")
    val appleId: String,
    @SerializedName("DynamicLinkDomain")
    val dynamicLinkDomain: String,
    @SerializedName("ShopId")
    val shopId: Int,
    @SerializedName("TeamId")
    val teamId: String,
    @SerializedName("WebKey")
    val webKey: String
)

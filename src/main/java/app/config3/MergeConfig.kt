/*
 * Pairs a Raw object with a ShopConfig object.
 */
package app.config3

import com.google.gson.annotations.SerializedName

data class MergeConfig(
    @SerializedName("raw")
    val raw: Raw,
    @SerializedName("shopConfig")
    val shopConfig: ShopConfig
)

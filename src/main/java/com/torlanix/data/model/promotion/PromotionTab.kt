/*
 * Gson-mapped tab with text and a type taken from the TypeDef key.
 */
package com.torlanix.data.model.promotion

import com.google.gson.annotations.SerializedName

data class PromotionTab(
    @SerializedName("Text")
    val text: String?,
    @SerializedName("TypeDef")
    val type: PromotionTabType?,
)

/*
 * Holds one shop payment type's display setting as Gson reads it from JSON, with each field bound
 * to its PascalCase key by SerializedName.
 */
package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * Only linkUrl and images are nullable; every other field is declared non-null.
 */
data class ShopPayTypeDisplaySettingDetail(
    @SerializedName("ColorCode")
    val colorCode: String,
    @SerializedName("DisplayEndDateTime")
    val displayEndDateTime: TorlanixDate,
    @SerializedName("DisplayStartDateTime")
    val displayStartDateTime: TorlanixDate,
    @SerializedName("DisplayText")
    val displayText: List<String>,
    @SerializedName("PayTypeDef")
    val payTypeDef: String,
    @SerializedName("ShopPayTypeId")
    val shopPayTypeId: Int,
    @SerializedName("LinkUrl")
    val linkUrl: String?,
    @SerializedName("Images")
    val images: List<BankPromotionImageDetail>?,
)

package com.torlanix.data.model.shoppingcart.v4

import com.torlanix.data.model.gson.TorlanixDate

/**
 * Payment-type display setting with a start and end time; LinkUrl and Images may be null, unlike
 * the other fields.
 */
data class ShopPayTypeDisplaySettingDetail(
    val ColorCode: String,
    val DisplayEndDateTime: TorlanixDate,
    val DisplayStartDateTime: TorlanixDate,
    val DisplayText: List<String>,
    val PayTypeDef: String,
    val ShopPayTypeId: Int,
    val LinkUrl: String?,
    val Images: List<BankPromotionImageDetail>?,
)

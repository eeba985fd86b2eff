package com.torlanix.data.model.shoppingcart.v4

import com.torlanix.data.model.gson.TorlanixDate

/**
 * Shipping-type display setting keyed by ShippingProfileTypeDef, with the same display window and
 * text fields as the payment version.
 */
data class ShopShippingTypeDisplaySettingDetail(
    val ColorCode: String,
    val DisplayEndDateTime: TorlanixDate,
    val DisplayStartDateTime: TorlanixDate,
    val DisplayText: List<String>,
    val ShippingProfileTypeDef: String,
    val ShopShippingTypeId: Int,
)

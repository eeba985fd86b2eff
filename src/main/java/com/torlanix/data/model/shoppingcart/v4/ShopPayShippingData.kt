package com.torlanix.data.model.shoppingcart.v4

/**
 * The property names carry no SerializedName, so they must match the JSON keys exactly,
 * capitalisation included.
 */
data class ShopPayShippingData(
    val ShopPayTypeDisplaySettingDetailList: List<ShopPayTypeDisplaySettingDetail>?,
    val ShopShippingTypeDisplaySettingDetailList: List<ShopShippingTypeDisplaySettingDetail>?
)

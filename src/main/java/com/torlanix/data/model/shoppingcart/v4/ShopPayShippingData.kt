/*
 * Groups the pay-type and shipping-type display setting lists from one Gson response. Either list
 * is null when its key is absent.
 */
package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

data class ShopPayShippingData(
    @SerializedName("ShopPayTypeDisplaySettingDetailList")
    val shopPayTypeDisplaySettingDetailList: List<ShopPayTypeDisplaySettingDetail>?,
    @SerializedName("ShopShippingTypeDisplaySettingDetailList")
    val shopShippingTypeDisplaySettingDetailList: List<ShopShippingTypeDisplaySettingDetail>?
)

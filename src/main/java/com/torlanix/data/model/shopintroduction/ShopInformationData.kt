package com.torlanix.data.model.shopintroduction

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The three parts of the shop information screen: the introduction, the shopping notice and the
 * customer services (with the shop's functions).
 */
@Keep
data class ShopInformationData(
    @SerializedName("ShopIntroduceData")
    val shopIntroduceData: ShopIntroduceData?,
    @SerializedName("ShopShoppingNoticeData")
    val shopShoppingNoticeData: ShopShoppingNoticeData?,
    @SerializedName("CustomerServiceList")
    val customerServiceList: ArrayList<CustomerService>?,
    @SerializedName("ShopFunction")
    val shopFunction: ShopFunction?,
)

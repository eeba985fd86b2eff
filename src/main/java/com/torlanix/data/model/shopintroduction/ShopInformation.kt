package com.torlanix.data.model.shopintroduction

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The shop information the web API returns (GetShopInformation): a return code, the data and a
 * message.
 */
@Keep
data class ShopInformation(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val data: ShopInformationData?,
    @SerializedName("Message")
    val message: String?,
)

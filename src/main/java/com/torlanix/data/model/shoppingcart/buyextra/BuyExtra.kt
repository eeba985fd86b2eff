package com.torlanix.data.model.shoppingcart.buyextra

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The buy-extra (add-on purchase) response of the shopping cart; BuyExtraObserver reads the return
 * code and the data.
 */
@Keep
data class BuyExtra(
    @SerializedName("ReturnCode")
    val returnCode: String?,

    @SerializedName("Data")
    val data: BuyExtraData?,

    @SerializedName("Message")
    val message: String?
)

package com.torlanix.data.model.shoppingcart.buyextra

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The buy-extra block shown in the cart: its title and the sale pages offered.
 */
@Keep
data class BuyExtraData(
    @SerializedName("Title")
    val title: String?,

    @SerializedName("TelreMex")
    val telreMex: List<SalePage>?
)

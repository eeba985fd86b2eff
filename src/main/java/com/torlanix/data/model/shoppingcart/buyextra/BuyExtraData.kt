package com.torlanix.data.model.shoppingcart.buyextra

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The buy-extra block shown in the cart: its title, the sale pages offered and the amount that unlocks them.
 */
@Keep
data class BuyExtraData(
    @SerializedName("Title")
    val title: String?,

    @SerializedName("TelreMex")
    val telreMex: List<SalePage>?,

    @SerializedName("AmountThreshold")
    val amountThreshold: BigDecimal?
)

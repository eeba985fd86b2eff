package com.torlanix.data.model.shoppingcart.buyextra

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * One sale page offered in the cart's buy-extra block.
 */
@Keep
data class SalePage(
    @SerializedName("Id")
    val id: Int,

    @SerializedName("Code")
    val code: String?,

    @SerializedName("Title")
    val title: String?,

    @SerializedName("PicUrl")
    val picUrl: String?,

    @SerializedName("Price")
    val price: BigDecimal?,

    @SerializedName("SuggestPrice")
    val suggestPrice: BigDecimal?,

    @SerializedName("SalePageKindDef")
    val salePageKindDef: String?
)

/*
 * One item line in the promotion calculation, used in both request and response. Gson annotations
 * map its JSON keys, and @Parcelize generates the Parcelable code so a line or list of lines can
 * be put into a Bundle or Intent.
 */
package com.torlanix.data.model.promotion.v3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Price and saleProductSKUId are fixed, while qty and the other var fields can change in place;
 * saleProductTitle alone among the titles is nullable.
 */
@Parcelize
data class PromotionEngineCalculateSalePage(
    @SerializedName("Price")
    val price: BigDecimal,
    @SerializedName("Qty")
    var qty: Int,
    @SerializedName("SalePageId")
    var salePageId: Long,
    @SerializedName("SaleProductSKUId")
    val saleProductSKUId: Long,
    @SerializedName("SalePageImageUrl")
    var salePageImageUrl: String = "",
    @SerializedName("SkuDisplayTitle")
    var skuDisplayTitle: String = "",
    @SerializedName("SaleProductTitle")
    var saleProductTitle: String? = "",
    @SerializedName("MaxQty")
    var maxQty: Int,
    @SerializedName("SalePagePromotionTags")
    var salePagePromotionTags: List<String>?
) : Parcelable

/*
 * Maps a JSON response of recently purchased products onto Kotlin objects through Gson, with each
 * property bound to its PascalCase key by SerializedName. The outer class holds the return code
 * and the product list, and the nested class holds the fields of a single product.
 */
package com.torlanix.data.model.salepage

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

import java.math.BigDecimal

/**
 * Data is nullable, so an absent list arrives as null rather than as an empty list, and callers
 * must check for both.
 */
data class LatestPurchasedProduct(
    @SerializedName("ReturnCode")
    val returnCode: String,
    @SerializedName("Data")
    val data: List<Product>?
) {

    /**
     * Every field is nullable and defaults to null, so a payload missing any of these keys still
     * maps; note that salePageId is read from the key "Id".
     */
    data class Product(
        @SerializedName("Id")
        val salePageId: Int? = null,
        @SerializedName("Title")
        val title: String? = null,
        @SerializedName("Price")
        val price: BigDecimal? = null,
        @SerializedName("PicUrl")
        val picUrl: String? = null,
        @SerializedName("DynamicPicUrl")
        val dynamicPicUrl: String? = null,
        @SerializedName("IsDynamicPic")
        val isDynamicPic: Boolean? = null,
        @SerializedName("PicList")
        val picList: List<String>? = null,
        @SerializedName("SuggestPrice")
        val suggestPrice: BigDecimal? = null,
        @SerializedName("SellingQty")
        val sellingQty: Int? = null,
        @SerializedName("IsSoldOut")
        val isSoldOut: Boolean? = null,
        @SerializedName("StatusDef")
        val statusDef: String? = null,
        @SerializedName("SalePageCode")
        val salePageCode: String? = null,
        @SerializedName("SellingStartDateTime")
        val sellingStartDateTime: TorlanixDate? = null,
        @SerializedName("SoldOutActionType")
        val soldOutActionType: String? = null
    )
}

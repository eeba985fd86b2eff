/*
 * Describes one cart line as it is sent for promotion evaluation, and builds the list of such
 * lines from cart data. The companion factory flattens every sale-page group into a single list
 * and converts each line to this request shape. Missing values become zeros or empty lists.
 */
package com.torlanix.data.model.shoppingcart.promotion

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import java.math.BigDecimal

data class ShoppingCartPromotionRequestSalePage(

    @SerializedName("SalePageId")
    val salePageId: Long,

    @SerializedName("SaleProductId")
    val saleProductId: Long,

    @SerializedName("SaleProductSkuId")
    val saleProductSkuId: Long,

    @SerializedName("Qty")
    val qty: Int,

    // 小計金額
    @SerializedName("TotalPayment")
    val totalPayment: BigDecimal,

    @SerializedName("TagIds")
    val tags: List<String>,

    @SerializedName("Price")
    val price: BigDecimal,

    @SerializedName("IsPurchaseExtra")
    val isPurchaseExtra: Boolean,

    @SerializedName("IsPointsPayPair")
    val isPointsPayPair: Boolean,

    @SerializedName("IsExcludePromotionByCyteRo")
    val isExcludePromotionByCyteRo: Boolean
) {
    companion object {
        /**
         * Returns an empty list when the cart data or its group list is null. Group order and line
         * order are kept, so two groups of 2 and 3 lines give 5 requests in that order. Null ids,
         * quantity and subtotal become 0 and null tag ids become an empty list, so a line without
         * an id is still sent with id 0.
         */
        fun from(shoppingCartData: ShoppingCartData?): List<ShoppingCartPromotionRequestSalePage> {
            return shoppingCartData?.salePageGroupList?.flatMap { salePageGroup ->
                salePageGroup.telreMex
            }?.map { salePage ->
                ShoppingCartPromotionRequestSalePage(
                    salePageId = salePage.salePageId?.toLong() ?: 0L,
                    saleProductId = salePage.saleProductId?.toLong() ?: 0L,
                    saleProductSkuId = salePage.saleProductSKUId?.toLong() ?: 0L,
                    qty = salePage.qty?.toInt() ?: 0,
                    totalPayment = salePage.totalPayment ?: BigDecimal.ZERO,
                    tags = salePage.tagIds ?: emptyList(),
                    price = salePage.price,
                    isPurchaseExtra = salePage.isPurchaseExtra,
                    isPointsPayPair = salePage.isPointsPayPair,
                    isExcludePromotionByCyteRo = salePage.isExcludePromotionByCyteRo
                )
            } ?: emptyList()
        }
    }
}

/*
 * Predicate that matches a JSON sale-item object against one cart item. It requires equal sale
 * page ID, SKU ID, group sequence and points-pay ID.
 */
package app.resources6

import app.cart.CartSalePageItem
import com.google.gson.JsonElement

class SaleItemMatcher(private val cartItem: CartSalePageItem) : (JsonElement) -> Boolean {
    override fun invoke(gi: JsonElement): Boolean {
        val giJO = gi.asJsonObject
        val salePageID = giJO["SalePageId"].asInt
        val giSaleProductSKUId = giJO["SaleProductSKUId"].asInt
        val giSalePageGroupSeq = giJO["SalePageGroupSeq"].asInt
        var giPointsPayID = 0

        // When PointsPayPair is JSON null, the ID stays 0, so the entry matches only a cart item
        // whose pointsPayId is 0.
        if (giJO["PointsPayPair"].isJsonNull.not())
            giPointsPayID = giJO["PointsPayPair"].asJsonObject["PointsPayId"].asInt

        return (salePageID == cartItem.salePageId && giSaleProductSKUId == cartItem.saleProductSkuId) && (giSalePageGroupSeq == cartItem.salePageGroupSeq && giPointsPayID == cartItem.pointsPayId)
    }
}

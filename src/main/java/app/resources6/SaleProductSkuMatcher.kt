/*
 * Predicate that accepts a SKU JSON object whose SaleProductSKUId equals the cart item's SKU ID,
 * compared as Long.
 */
package app.resources6

import app.cart.CartSalePageItem
import com.google.gson.JsonElement

class SaleProductSkuMatcher(private val cartItem: CartSalePageItem) : (JsonElement) -> Boolean {
    override fun invoke(skuArray: JsonElement): Boolean {
        val skuJO = skuArray.asJsonObject
        val saleProductSkuId = skuJO["SaleProductSKUId"].asLong
        return saleProductSkuId == cartItem.saleProductSkuId.toLong()
    }
}

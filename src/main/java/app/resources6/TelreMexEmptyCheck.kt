package app.resources6

import app.cart.CartSalePageItem
import com.google.gson.JsonElement

class TelreMexEmptyCheck(
    private val shoppingCartStore: ShoppingCartLocalStore,
    private val cartItem: CartSalePageItem
) : (JsonElement) -> Boolean {
    /**
     * Returns true when the stored TelreMex has no entries after the matcher call on it.
     */
    override fun invoke(getDefaultData: JsonElement): Boolean {
        val saleItemList = getDefaultData.asJsonObject.getAsJsonArray("TelreMex")
        val predicate = cartItem.let { SaleItemMatcher(it) }
        if (saleItemList != null) {
            saleItemList.removeAll(predicate)
        }
        // An absent TelreMex counts as having no entries.
        return saleItemList == null || saleItemList.size() == 0
    }
}

/*
 * Keeps cart JSON in a private SharedPreferences file and edits cart JSON arrays in place.
 * setDefaultData writes a default-data string, and defaultData parses it back on every read.
 * getData pulls the Data object out of a response root.
 */
package app.resources6

import android.content.Context
import android.content.SharedPreferences
import app.cart.CartSalePageItem
import app.cart.ShoppingCartView
import app.resources8.AppContext
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class ShoppingCartLocalStore {

    var dataSource: ShoppingCartView.CartLoadType = ShoppingCartView.CartLoadType.FromJson

    private var preferences: SharedPreferences =
            AppContext.context.getSharedPreferences("com.torlanix.shoppingcart", Context.MODE_PRIVATE)

    fun getData(rootJsonObject: JsonObject): JsonObject {
        return rootJsonObject.get("Data").asJsonObject
    }

    val defaultData: JsonObject get() {
        // Each access parses the stored string again and returns a new JsonObject. Edits to it are
        // not stored unless they are written back through setDefaultData.
        return JsonParser().parse(preferences.getString("com.torlanix.shoppingcart.default.data", null)).asJsonObject
    }

    fun setDefaultData(defaultData: String) {
        // commit writes synchronously, so a following defaultData reads the new value.
        preferences.edit().putString("com.torlanix.shoppingcart.default.data", defaultData).commit()
    }

    // Sets the quantity of every entry in ja that matches cartItem
    fun updateQuantities(ja: JsonArray?, cartItem: CartSalePageItem) {
        val predicate = cartItem.let { SaleItemMatcher(it) }
        // A null array is skipped, so nothing is changed.
        if (ja != null) {
            for (element in ja) {
                if (predicate(element)) {
                    // addProperty replaces any existing Qty on the matched entry.
                    element.asJsonObject.addProperty("Qty", cartItem.qty)
                }
            }
        }
    }

}

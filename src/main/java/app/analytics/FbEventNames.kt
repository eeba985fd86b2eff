/*
 * Holds event names for Facebook app events, read from string resources, and builds the one-item
 * JSON list used with them. All names are resolved once, when the object is first touched.
 * AppContext.context must therefore be usable before any member here is read.
 */
package app.analytics

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Facebook App Event Constants
 **/
object FbEventNames {
    val addCartEventName: String =
        app.resources8.AppContext.context.getString(app.resources8.StringResourceIds.fb_event_add_shopping_cart)
    val checkoutEventName: String =
        app.resources8.AppContext.context.getString(app.resources8.StringResourceIds.fb_event_shopping_cart_checkout)
    val phoneLoginEventName: String =
        app.resources8.AppContext.context.getString(app.resources8.StringResourceIds.fb_event_phone_login)
    val fbLoginEventName: String =
        app.resources8.AppContext.context.getString(app.resources8.StringResourceIds.fb_event_fb_login)
    val lineLoginEventName: String =
        app.resources8.AppContext.context.getString(app.resources8.StringResourceIds.fb_event_line_login)
    val productEventName: String =
        app.resources8.AppContext.context.getString(app.resources8.StringResourceIds.fb_event_product)

    /**
     * Produces a JSON array with a single object. For productId 42, quantity 2 and price 9.5, it
     * holds id "42" and quantity "2" as strings and item_price 9.5 as a number.
     */
    fun buildItemJson(
        productId: Int,
        quantity: Int,
        price: Double
    ): String {
        val jsonArray = JSONArray()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("id", productId.toString())
            jsonObject.put("quantity", quantity.toString())
            jsonObject.put("item_price", price)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        jsonArray.put(jsonObject)
        return jsonArray.toString()
    }
}

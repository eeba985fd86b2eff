/*
 * Holds the current pay process data and sends a trade order, substituting a result of empty
 * strings when the response has no body.
 */
package shoppingcart.payready

import com.torlanix.data.model.shoppingcart.SendTradeOrderResult
import shoppingcart.api.ShoppingCartApi

class PayReadyRepo {
    var payProcessData = ""
    suspend fun sendTradeOrder(payProcessData: String): SendTradeOrderResult {
        return ShoppingCartApi.getService().sendTradeOrder(payProcessData).body() ?: SendTradeOrderResult("","","")
    }
}

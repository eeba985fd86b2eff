/*
 * Function object that passes each promotion response unchanged to the wrapped callback.
 */
package app.cache.mb

import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionResponse

class PromotionResponseForwarder(private val callback: (ShoppingCartPromotionResponse) -> Unit) : Function1<ShoppingCartPromotionResponse, Unit> {
    override fun invoke(response: ShoppingCartPromotionResponse) {
        this.callback(response)
    }
}

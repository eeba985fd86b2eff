/*
 * Requests shopping-cart promotion info for a cart and keeps the latest reply in
 * promotionResponse. getPromotion builds the request from the cart and runs the API call through
 * FlowableUtils' scheduler transformer. It stores each emitted response, and any error is turned
 * into an empty response that is stored the same way.
 */
package app.cache.mb

import app.cart.SalePageItemInfo
import app.resources8.FlowableUtils
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionRequest
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionRequestSalePage
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionResponse
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import io.reactivex.Flowable
import shoppingcart.api.ShoppingCartApi

class ShoppingCartPromotionLoader {
    var shoppingCart: ShoppingCartV4? = null
    var promotionResponse: ShoppingCartPromotionResponse? = null
    var promotionItems = ArrayList<SalePageItemInfo>()

    fun getPromotion(shoppingCartV4: ShoppingCartData?): Flowable<ShoppingCartPromotionResponse> {
        // A null cart, shop id or selected shipping area falls back to 0 for that id.
        val request = ShoppingCartPromotionRequest(
            shoppingCartV4?.shopId?.toLong() ?: 0,
            ShoppingCartPromotionRequestSalePage.from(shoppingCartV4),
            shoppingCartV4?.selectedShippingArea?.id ?: 0
        )
        return ShoppingCartApi.getService().getShoppingCartPromotionInfo(request)
            .compose(FlowableUtils.schedulersHandling())
            .doOnNext {
                promotionResponse = it
            }.onErrorReturn {
                ShoppingCartPromotionResponse(ShoppingCartPromotionResponse.Data(emptyList(), emptyList()), "", "")
                    .also { promotionResponse = it }
            }
    }
}

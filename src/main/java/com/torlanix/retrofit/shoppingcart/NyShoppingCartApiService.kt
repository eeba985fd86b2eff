package com.torlanix.retrofit.shoppingcart

import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.shoppingcart.SendTradeOrderResult
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionRequest
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionResponse
import com.torlanix.data.model.shoppingcart.v4.LocationListForPickup
import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingReturnCode
import io.reactivex.Flowable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The shopping cart's web API (built by ShoppingCartApi). The cart travels as its raw JSON text,
 * which is why several calls answer a String. Paths follow the ShoppingCartV4 calls of
 * WebApiService.
 */
interface NyShoppingCartApiService {

    @FormUrlEncoded
    @POST("/webapi/ShoppingCartV4/InsertItem/")
    fun getAddToShoppingCartRx(
        @Field("shopId") shopId: Int,
        @Field("salePageId") salePageId: Long,
        @Field("saleProductSKUId") skuId: Long,
        @Field("qty") qty: Int,
        @Field("OptionalTypeDef") optionalTypeDef: String,
        @Field("OptionalTypeId") optionalTypeId: Int
    ): Flowable<ReturnCode>

    @FormUrlEncoded
    @POST("/webapi/ShoppingCartV4/InsertItem/")
    suspend fun getAddToShoppingCartCoroutine(
        @Field("shopId") shopId: Int,
        @Field("salePageId") salePageId: Int,
        @Field("saleProductSKUId") skuId: Int,
        @Field("qty") quantity: Int,
        @Field("pickupStoreCode") pickupStoreCode: String,
        @Field("isBuyNow") buyNow: Int
    ): Response<ReturnCode>

    /** The shop's pay and shipping type display settings, as CdnServiceKt's call of the same path. */
    @GET("/webapi/Shop/GetShopPayShippingTypeDisplaySettingList/{shopId}")
    fun getShopPayShippingTypeDisplaySettingList(
        @Path("shopId") shopId: Int,
        @Query("appVer") appVer: String
    ): Flowable<ShopPayShippingReturnCode>

    /** A page of the pick-up stores: from [startIndex], at most [maxCount], of the store list [type]. */
    @GET("/webapi/ShoppingCartV4/GetLocationListForPickup")
    fun getShoppingCartLocationList(
        @Query("shopId") shopId: Int,
        @Query("startIndex") startIndex: Int,
        @Query("maxCount") maxCount: Int,
        @Query("keyword") keyword: String,
        @Query("type") type: Int
    ): Flowable<LocationListForPickup>

    @GET("/webapi/ShoppingCartV4/GetShoppingCart")
    fun getShoppingCart(
        @Query("shopId") shopId: Int,
        @Query("appVer") appVer: String,
        @Query("pickupLocationId") pickupLocationId: String?,
        @Query("promoCode") promoCode: String,
        @Query("promoCodePoolGroupId") promoCodePoolGroupId: String,
        @Query("OptionalTypeId") optionalTypeId: Int
    ): Flowable<String>

    /** Sends the stored cart JSON back and answers the recalculated cart as JSON text. */
    @FormUrlEncoded
    @POST("/webapi/ShoppingCartV4/Calculate")
    fun calculateShoppingCart(
        @Field("shoppingCart") shoppingCartJson: String,
        @Field("appKey") appKey: String
    ): Flowable<String>

    /** Starts the payment of the calculated cart; the answer's Data carries the pay process data. */
    @FormUrlEncoded
    @POST("/webapi/ShoppingCartV4/PayProcess")
    fun requestPayProcess(
        @Field("shoppingCart") shoppingCartJson: String
    ): Flowable<ReturnCode>

    @POST("/webapi/ShoppingCartV4/GetPromotionInfo")
    fun getShoppingCartPromotionInfo(
        @Body request: ShoppingCartPromotionRequest
    ): Flowable<ShoppingCartPromotionResponse>

    @FormUrlEncoded
    @POST("/webapi/TradesOrder/SendTradeOrder")
    suspend fun sendTradeOrder(
        @Field("payProcessData") payProcessData: String
    ): Response<SendTradeOrderResult>
}

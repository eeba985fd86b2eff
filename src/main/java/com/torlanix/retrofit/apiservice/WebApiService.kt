/*
 * Declares the app's web API as a Retrofit interface, covering promo and invite codes, cart, store
 * and member locations, info module content, VIP membership, points, trace lists, push
 * registration and referrals. Retrofit turns each suspend function into one HTTP request. The
 * annotation gives the method and path, and each annotated parameter becomes a query key, form
 * field, path segment or converted body. No call here depends on another, so any ordering comes
 * from callers. Every function returns Response<T>, so HTTP error codes arrive as a response to
 * inspect, while connection failures still throw from the suspending call.
 */
package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.activity.ActivityDetail
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.cytero.DispatchCodeResponse
import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetail
import com.torlanix.data.model.infomodule.albumlist.AlbumModule
import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetail
import com.torlanix.data.model.infomodule.articlelist.ArticleModule
import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetail
import com.torlanix.data.model.infomodule.videolist.VideoModule
import com.torlanix.data.model.invitecode.InviteHistoryResponse
import com.torlanix.data.model.invitecode.InvitePromoCodeDetailResponse
import com.torlanix.data.model.invitecode.InvitePromoCodeResponse
import com.torlanix.data.model.locationwizard.LocationWizardMemberInfoRoot
import com.torlanix.data.model.login.GetVIPMemberHashInfoResponse
import com.torlanix.data.model.brivanor.CrmMemberTierData
import com.torlanix.data.model.brivanor.CrmShopMemberCard
import com.torlanix.data.model.brivanor.FullCostGift
import com.torlanix.data.model.brivanor.MemberLocationTradesSummaryRoot
import com.torlanix.data.model.brivanor.MemberTierCalculateDescription
import com.torlanix.data.model.brivanor.PhantomMember
import com.torlanix.data.model.brivanor.PresentStatus
import com.torlanix.data.model.brivanor.ShippingStatus
import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.data.model.brivanor.VipMemberItemData
import com.torlanix.data.model.newo2o.CityAreaListRoot
import com.torlanix.data.model.newo2o.LocationDetailRoot
import com.torlanix.data.model.newo2o.LocationListByCityRoot
import com.torlanix.data.model.newo2o.LocationListRoot
import com.torlanix.data.model.promotion.v3.PromotionEngineIsMatchedUserScopesReturnCode
import com.torlanix.data.model.promotion.v3.PromotionEngineMatchedCartTelreMexReturnCode
import com.torlanix.data.model.px.AddressBookRemove
import com.torlanix.data.model.px.ArrangeableLocations
import com.torlanix.data.model.px.AvailableRetailStoreLocation
import com.torlanix.data.model.px.MemberLocation
import com.torlanix.data.model.px.MemberSelectedRetailStore
import com.torlanix.data.model.px.NearbyLocations
import com.torlanix.data.model.px.NearbyRetailStoreStocks
import com.torlanix.data.model.px.ShoppingPrice
import com.torlanix.data.model.px.TradesOrderStatus
import com.torlanix.data.model.referee.RefereeInsert
import com.torlanix.data.model.reward.MemberRewardPointRoot
import com.torlanix.data.model.reward.RewardPointDetailRoot
import com.torlanix.data.model.reward.RewardPointRoot
import com.torlanix.data.model.salepage.LatestPurchasedProduct
import com.torlanix.data.model.salepage.TelreMexByIds
import com.torlanix.data.model.salepage.SalePageRealTimeData
import com.torlanix.data.model.salepage.SellingQty
import com.torlanix.data.model.salepage.SkuPostRawData
import com.torlanix.data.model.shoppingcart.PaymentInfoResponse
import com.torlanix.data.model.shoppingcart.ShoppingCartPreviewData

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths that start with a slash resolve from the host root and drop any path in the base URL. The
 * few that start with "webapi/" or "WebApi/" without a slash resolve relative to the base URL. The
 * two forms give the same URL only when the base URL has no path of its own.
 */
interface WebApiServiceKt {

    @POST("/WebApi/PromoCode/DispatchPromoCode?source=AndroidApp")
    suspend fun dispatchPromoCode(
        @Query("ShopId") shopId: Int,
        @Query("Code") code: String,
        @Query("GUID") guid: String,
        @Query("SupportVersion") couponSupportVersion: Int,
        @Query("PromotionSupportVersion") promotionSupportVersion: Int
    ): Response<DispatchCodeResponse>

    @GET("webapi/MemberInvite/InviteDetail")
    suspend fun getInvitePromoCodeDetail(
        @Query("ShopId") shopId: Long,
        @Query("PromotionEngineId") promotionEngineId: Long
    ): Response<InvitePromoCodeDetailResponse>

    @FormUrlEncoded
    @POST("webapi/MemberInvite/Inviter")
    suspend fun getInvitePromoCode(
        @Field("ShopId") shopId: Long,
        @Field("MemberId") memberId: Long,
    ): Response<InvitePromoCodeResponse>

    /**
     * Paging goes through the form body, with startIndex sent as Skip and loadSize as Count.
     * Passing 40 and 20 therefore puts Skip=40&Count=20 in the body, and the caller keeps the
     * paging arithmetic.
     */
    @FormUrlEncoded
    @POST("webapi/MemberInvite/InviteHistory")
    suspend fun getInviteHistory(
        @Field("Type") type: String,
        @Field("Skip") startIndex: Int,
        @Field("Count") loadSize: Int,
        @Field("ShopId") shopId: Long,
        @Field("MemberId") memberId: Long,
    ): Response<InviteHistoryResponse>

    @POST("WebApi/PromotionEngine/GetMatchedCartTelreMex")
    suspend fun getMatchedCartTelreMex(
        @Query("shopId") shopId: Int,
        @Query("promotionId") promotionId: Int,
        @Query("source") source: String
    ): Response<PromotionEngineMatchedCartTelreMexReturnCode>

    /**
     * Adds qty units of one SKU of a sale page. All six values, including the OptionalTypeDef and
     * OptionalTypeId pair, are non-null form fields, so a caller has to supply a value for each.
     */
    @FormUrlEncoded
    @POST("/webapi/ShoppingCartV4/InsertItem/")
    suspend fun getAddToShoppingCart(
        @Field("shopId") shopId: Int,
        @Field("salePageId") salePageId: Long,
        @Field("saleProductSKUId") skuId: Long,
        @Field("qty") qty: Int,
        @Field("OptionalTypeDef") optionalTypeDef: String,
        @Field("OptionalTypeId") optionalTypeId: Int
    ): Response<ReturnCode>

    @GET("webapi/ShoppingCartV4/GetShoppingCartAmountPreview")
    suspend fun getCurrentShoppingPrice(
        @Query("ShopId") shopId: Int,
        @Query("ServiceType") serviceType: String
    ): Response<ShoppingPrice>

    /**
     * Takes only an address, with no shop id, so this request carries nothing but that text.
     */
    @GET("/webapi/RetailStore/GetArrangeableLocation")
    suspend fun getArrangeableLocationList(
            @Query("Address") address: String
    ): Response<ArrangeableLocations>

    @GET("/webapi/LocationV2/GetCityAreaList")
    suspend fun getCityAreaList(
            @Query("shopId") shopId: Int
    ): Response<CityAreaListRoot>

    /**
     * The area, oversea and city list calls pass startIndex and maxCount through unchanged, so
     * callers keep the paging arithmetic. Only the filter key differs between them.
     */
    @GET("/webapi/LocationV2/GetLocationListByArea")
    suspend fun getLocationListByArea(
        @Query("shopId") shopId: Int,
        @Query("areaId") areaId: Int,
        @Query("startIndex") startIndex: Int,
        @Query("maxCount") maxCount: Int
    ): Response<LocationListByCityRoot>

    @GET("/webapi/LocationV2/GetOverseaLocationList")
    suspend fun getOverseaLocationList(
            @Query("shopId") shopId: Int,
            @Query("startIndex") startIndex: Int,
            @Query("maxCount") maxCount: Int
    ): Response<LocationListByCityRoot>

    @GET("/webapi/LocationV2/GetLocationDetail")
    suspend fun getLocationDetail(
            @Query("locationId") locationId: Int
    ): Response<LocationDetailRoot>

    /**
     * The city key is sent as lowercase cityid, exactly as written, while the Kotlin parameter is
     * cityId; query keys are case-sensitive on the wire.
     */
    @GET("/webapi/LocationV2/GetLocationListByCity")
    suspend fun getLocationListByCity(
            @Query("shopId") shopId: Int,
            @Query("cityid") cityId: Int,
            @Query("startIndex") startIndex: Int,
            @Query("maxCount") maxCount: Int
    ): Response<LocationListByCityRoot>

    @GET("/webapi/RetailStore/HadSelectedService")
    suspend fun getMemberSelectedRetailStore(
        @Query("shopId") shopId: Int
    ): Response<MemberSelectedRetailStore>

    @FormUrlEncoded
    @POST("/webapi/MemberLocationV2/RemoveMemberLocation")
    suspend fun removeMemberLocation(
        @Query("shopId") shopId: Int,
        @Field("MemberLocationId") addressBookId: Long
    ): Response<AddressBookRemove>

    /**
     * Retrofit leaves CurrentLocation and MemberLocationId out of the body when they are null. A
     * call can therefore name a store, a saved address, both or neither. IsCheckDistance is
     * written as true or false.
     */
    @FormUrlEncoded
    @POST("/webapi/LocationV2/ArrangeAvailableLocation")
    suspend fun arrangeAvailableLocation(
            @Field("Address") address: String,
            @Field("ShopId") shopId: Int,
            @Field("CurrentLocation") locationId: Int?,
            @Field("MemberLocationId") addressBookId: Long?,
            @Field("IsCheckDistance") isCheckDistance: Boolean
    ): Response<AvailableRetailStoreLocation>

    /**
     * Retrofit omits a null query value, so a call with no position carries only shopId and no lat
     * or lon keys.
     */
    @GET("/webapi/LocationV2/GetLocationList")
    suspend fun getLocationList(
            @Query("shopId") shopId: Int,
            @Query("lat") lat: Double?,
            @Query("lon") lon: Double?
    ): Response<LocationListRoot>

    @GET("/webapi/MemberLocationV2/GetMemberLocationList")
    suspend fun getMemberLocationList(
            @Query("shopId") shopId: Int,
            @Query("isRetailStoreUse") isRetailStoreUse: Boolean
    ): Response<MemberLocation>

    /**
     * Latitude and Longitude are dropped from the form when null, which leaves Address as the only
     * position input in the body.
     */
    @FormUrlEncoded
    @POST("webapi/LocationV2/GetNearbyLocations")
    suspend fun getNearbyLocationStore(
        @Field("ShopId") shopId: Int,
        @Field("Address") address: String,
        @Field("IsEnabledRetailStore") isEnabledRetailStore: Boolean,
        @Field("TakeCount") takeCount: Int,
        @Field("Latitude") latitude: Double?,
        @Field("Longitude") longitude: Double?
    ): Response<NearbyLocations>

    @GET("/webapi/RetailStore/GetHasStockLocationInfo")
    suspend fun getNearByRetailStoreStocks(
            @Query("ShopId") shopId: Int,
            @Query("SalePageId") salePageId: Int
    ): Response<NearbyRetailStoreStocks>

    @GET("/webapi/InfoModuleV2/GetAlbumDetail")
    suspend fun getAlbumDetail(
        @Query("albumId") albumId: Int
    ): Response<InfoModuleAlbumDetail>

    /**
     * The album, article and video list calls share one shape, shopId plus startIndex and
     * maxCount, and each returns its own module type. The matching detail calls take only the item
     * id.
     */
    @GET("/webapi/InfoModuleV2/GetAlbumList")
    suspend fun getAlbumList(
        @Query("shopId") shopId: Int,
        @Query("startIndex") startIndex: Int,
        @Query("maxCount") maxCount: Int
    ): Response<AlbumModule>

    @GET("/webapi/InfoModuleV2/GetArticleDetail")
    suspend fun getArticleDetail(
        @Query("articleId") articleId: Int
    ): Response<InfoModuleArticleDetail>

    @GET("/webapi/InfoModuleV2/GetArticleList")
    suspend fun getArticleList(
        @Query("shopId") shopId: Int,
        @Query("startIndex") startIndex: Int,
        @Query("maxCount") maxCount: Int
    ): Response<ArticleModule>

    @GET("/webapi/InfoModuleV2/GetVideoDetail")
    suspend fun getVideoDetail(
        @Query("videoId") videoId: Int
    ): Response<InfoModuleVideoDetail>

    @GET("/webapi/InfoModuleV2/GetVideoList")
    suspend fun getVideoList(
        @Query("shopId") shopId: Int,
        @Query("startIndex") startIndex: Int,
        @Query("maxCount") maxCount: Int
    ): Response<VideoModule>

    /**
     * Takes no arguments, so it sends a POST with an empty body and nothing member-specific in the
     * URL; getIsPhantomMember has the same shape.
     */
    @POST("/webapi/Location/GetMemberInfo")
    suspend fun getMemberInfo(): Response<LocationWizardMemberInfoRoot>

    /**
     * shopId is a String here while most calls take Int. Retrofit writes both as text, so a
     * numeric string gives the same query value.
     */
    @GET("/webapi/PayProfile/PaymentInfo")
    suspend fun getPaymentInfo(
        @Query("shopId") shopId: String,
        @Query("payProfile") payType: String
    ): Response<PaymentInfoResponse>

    @POST("/WebAPI/CrmShopMemberCard/GetCrmShopMemberCardInfo/{shopId}")
    suspend fun getCrmShopMemberCardInfo(
        @Path("shopId") shopId: Int
    ): Response<CrmShopMemberCard>

    @POST("/webapi/MemberV2/IsPhantomMember")
    suspend fun getIsPhantomMember(): Response<PhantomMember>

    @GET("/webapi/MemberTradesOrder/GetActiveOrders")
    suspend fun getTradesOrderStatus(
            @Query("shopId") shopId: Int
    ): Response<TradesOrderStatus>

    /**
     * The Int parameter isBinding is sent under the key ruleEnum, and isDropDown under
     * isDropDownListAddress. The server sees only these wire keys, not the parameter names.
     */
    @GET("/webapi/VipMember/GetVIPMemberItemV2")
    suspend fun getVIPMemberItem(
            @Query("shopId") shopId: Int,
            @Query("memberCardId") memberCardId: Long,
            @Query("ruleEnum") isBinding: Int,
            @Query("appVer") appVer: String,
            @Query("isDropDownListAddress") isDropDown: Boolean
    ): Response<VipMemberItemData>

    /**
     * Here isBinding is a Boolean form field sent under the same name. It is separate from the Int
     * that getVIPMemberItem sends as ruleEnum.
     */
    @FormUrlEncoded
    @POST("/webapi/VipMember/GetVipInfo")
    suspend fun getVipInfo(
            @Field("shopId") shopId: Int,
            @Field("isBinding") isBinding: Boolean
    ): Response<VipMemberDataRoot>

    /**
     * takeCount is sent under the key Take, next to ShopId.
     */
    @GET("/webapi/MemberPurchasedSummary/GetLatestPurchasedList")
    suspend fun getLatestPurchasedList(
            @Query("ShopId") shopId: Int,
            @Query("Take") takeCount: Int
    ): Response<LatestPurchasedProduct>

    @GET("/webapi/MemberTradesOrder/GetShippingStatusForUser")
    suspend fun getShippingStatusForUser(
            @Query("shopId") shopId: Int
    ): Response<ShippingStatus>

    /**
     * Adds to the trace list with both ids as String form fields, while deleteTraceItem removes
     * with Int query keys. Response<String> needs the Retrofit instance to hold a converter that
     * can read a String body.
     */
    @FormUrlEncoded
    @POST("/webapi/TraceTelreMex/InsertItem/")
    suspend fun getTraceSalePageInsertItem(
            @Field("salePageId") salePageId: String,
            @Field("shopId") shopId: String
    ): Response<String>

    @GET("/webapi/Shop/GetVipMemberDisplaySettings/{shopId}")
    suspend fun getVIPMemberDisplaySettings(
            @Path("shopId") shopId: Int
    ): Response<VIPMemberDisplaySettings>

    /**
     * The request body is SkuPostRawData converted by the configured converter, and the reply is
     * read as a java.util.ArrayList of SellingQty.
     */
    @POST("/webapi/ProductStock/GetSellingQtyListNew/")
    suspend fun getSellingQtyListNew(
            @Body ids: SkuPostRawData
    ): Response<ArrayList<SellingQty>>

    /**
     * All ids share one query value, so the caller must join them into a single string before the
     * call.
     */
    @POST("/webapi/SalePage/GetSalepageDataByIds/")
    suspend fun getSalePageDataByIds(
            @Query("ids") ids: String
    ): Response<TelreMexByIds>

    /**
     * The birthday, open-card and non-VIP open-card calls take the same shopId and appVer query
     * keys and return PresentStatus; only the path tells them apart.
     */
    @POST("/webapi/VipMember/GetBirthdayPresentStatus")
    suspend fun getBirthdayPresentStatus(
        @Query("shopId") shopId: Int,
        @Query("appVer") appVer: String
    ): Response<PresentStatus>

    @POST("/webapi/VipMember/GetOpenCardPresentStatus")
    suspend fun getOpenCardPresentStatus(
        @Query("shopId") shopId: Int,
        @Query("appVer") appVer: String
    ): Response<PresentStatus>

    @POST("/webapi/VipMember/GetNonVIPOpenCardPresentStatus")
    suspend fun getNonVIPOpenCardPresentStatus(
        @Query("shopId") shopId: Int,
        @Query("appVer") appVer: String
    ): Response<PresentStatus>

    @GET("/WebApi/LoyaltyPoint/GetPoints")
    suspend fun getLoyaltyPoints(
            @Query("shopId") shopId: Int
    ): Response<TotalBalancePointReturnCode>

    /**
     * productId fills the path, so each id yields its own URL, for example
     * /webapi/SalePage/GetSalePageRealTimeData/123.
     */
    @POST("/webapi/SalePage/GetSalePageRealTimeData/{productId}")
    suspend fun getSalePageRealTimeData(
            @Path("productId") productId: Int
    ): Response<SalePageRealTimeData>

    /**
     * A POST with both ids in the query and an empty body, unlike getTraceSalePageInsertItem,
     * which sends them as form fields.
     */
    @POST("/webapi/TraceTelreMex/DeleteItem/")
    suspend fun deleteTraceItem(
            @Query("salePageId") salePageId: Int,
            @Query("shopId") shopId: Int
    ): Response<String>

    @GET("/webapi/LocationRewardPoint/GetRewardPointList")
    suspend fun getRewardPointList(
            @Query("ShopId") shopId: Int
    ): Response<RewardPointRoot>

    /**
     * The detail and member-point calls are keyed by RewardPointId alone, with no shop id, while
     * the list call above is keyed by ShopId.
     */
    @GET("/webapi/LocationRewardPoint/GetRewardPointDetail")
    suspend fun getRewardPointDetail(
            @Query("RewardPointId") rewardId: Int
    ): Response<RewardPointDetailRoot>

    @GET("/webapi/LocationRewardPoint/GetMemberRewardPoint")
    suspend fun getMemberRewardPoint(
            @Query("RewardPointId") rewardId: Int
    ): Response<MemberRewardPointRoot>

    @GET("/webapi/Advertise/GetVIPMemberHashInfoForAdvertise/{shopId}")
    suspend fun getVIPMemberHashInfo(
            @Path("shopId") shopId: Int
    ): Response<GetVIPMemberHashInfoResponse>

    @GET("/webapi/ShoppingCartV4/GetShoppingCartPreviewTypeMapping")
    suspend fun getShoppingCartPreviewTypeMapping(
            @Query("ShopId") shopId: Int
    ): Response<ShoppingCartPreviewData>

    /**
     * The single shopId is sent as a form field in the body, not in the URL.
     */
    @FormUrlEncoded
    @POST("/webapi/VIPMemberLite/GetMemberLocationTradesSummary")
    suspend fun getMemberLocationTradesSummary(
            @Field("shopId") shopId: Int
    ): Response<MemberLocationTradesSummaryRoot>

    @POST("/webapi/VipMember/GetMemberPresentWithPurchase")
    suspend fun getMemberPresentWithPurchase(
            @Query("shopId") shopId: Int
    ): Response<FullCostGift>

    @POST("/webapi/CrmMember/GetCrmMemberTier/{shopId}")
    suspend fun getCrmMemberTier(
            @Path("shopId") shopId: Int
    ): Response<CrmMemberTierData>

    @GET("/webapi/Shop/GetMemberTierCalculateDescription")
    suspend fun getMemberTierCalculateDescription(
            @Query("shopId") shopId: Int
    ): Response<MemberTierCalculateDescription>

    /**
     * Combines a path segment and a query key: activityId builds the path and shopId is appended,
     * as in /webapi/Activity/GetActivityDetail/7?shopId=1.
     */
    @GET("/webapi/Activity/GetActivityDetail/{activityId}")
    suspend fun getActivityDetail(
            @Path("activityId") activityId: Int,
            @Query("shopId") shopId: Int
    ): Response<ActivityDetail>

    /**
     * GUID, token, advertisingId and appVer are all non-null form fields, so each call must supply
     * all four.
     */
    @FormUrlEncoded
    @POST("/webapi/APPNotification/UpdateToken")
    suspend fun getNotifyUpdateTokenRequest(
        @Field("GUID") guid: String,
        @Field("token") token: String,
        @Field("advertisingId") advertisingId: String,
        @Field("appVer") versionName: String
    ): Response<ReturnCode>

    /**
     * The whole map is the request body, converted by the configured converter rather than
     * form-encoded. Whether entries with null values are written depends on that converter.
     */
    @POST("/webapi/APPNotification/APPRegister")
    suspend fun getNotifyRegisterRequest(
        @Body map: Map<String, String?>
    ): Response<ReturnCode>

    /**
     * Both ids are path segments, filled in the order shopId then promotionId.
     */
    @GET("/webapi/PromotionEngine/IsMatchedUserScopes/{shopId}/{promotionId}")
    suspend fun isMatchedUserScopes(
        @Path("shopId") shopId: Int, @Path("promotionId") promotionId: Int
    ): Response<PromotionEngineIsMatchedUserScopesReturnCode>

    /**
     * Every input goes in the query string of a GET. Retrofit leaves out the empId key when it is
     * null, and the Boolean is written as true or false.
     */
    @GET("/webapi/AppReferee/InsertAppReferee")
    suspend fun insertAppReferee(
        @Query("guid") guid: String,
        @Query("shopId") shopId: Int,
        @Query("locationId") locationId: Int,
        @Query("empId") empId: Int?,
        @Query("isRequireLogin") isRequireLogin: Boolean,
        @Query("appRefereeSourceTypeDef") sourceTypeDef: String
    ): Response<RefereeInsert>
}

/*
 * Declares suspend Retrofit GET endpoints for shop-scoped data: shop introduction and categories,
 * sale page info, sidebar and VIP link settings, promotions, pay and shipping display settings,
 * store locations and available languages. Each method maps its arguments into path segments or
 * query parameters and returns the raw Response for the caller to unwrap. Several list endpoints
 * take startIndex and maxCount, and nullable query arguments let callers leave optional filters
 * out of the request.
 */
package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.category.ShopCategoryList
import com.torlanix.data.model.language.AvailableLanguage
import com.torlanix.data.model.brivanor.BrivanorSettingListReturnCode
import com.torlanix.data.model.brivanor.VipMemberDisplayLink
import com.torlanix.data.model.newo2o.CityAreaListRoot
import com.torlanix.data.model.newo2o.LocationListByCityRoot
import com.torlanix.data.model.newo2o.LocationListBySearch
import com.torlanix.data.model.newo2o.LocationListRoot
import com.torlanix.data.model.promotion.PromotionAdditionalInfoResponse
import com.torlanix.data.model.promotion.PromotionTabResponse
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import com.torlanix.data.model.promotion.v3.PromotionEngineDetail
import com.torlanix.data.model.promotion.v3.PromotionEngineTelreMex
import com.torlanix.data.model.salepagev2info.SalePageV2Info
import com.torlanix.data.model.shopinfo.ShopIntroduction
import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingReturnCode
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CdnServiceKt {

    @GET("/webapi/Shop/GetShopintroductionV2/{shopId}")
    suspend fun getShopIntroduction(@Path("shopId") shopId: Int): Response<ShopIntroduction>

    /**
     * Retrofit URL-encodes salePageId, so it stays a single path segment. isShow is sent under the
     * query name hasShow2LevelAllImageList, and a null sourcePage omits that parameter.
     */
    @GET("/webapi/SalePageV2/GetSalePageV2Info/{shopId}/{salePageId}/{supportVersion}")
    suspend fun getSalePageV2Info(
        @Path("shopId") shopId: Int,
        @Path("salePageId") salePageId: String,
        @Path("supportVersion") supportVersion: Int,
        @Query("source") source: String,
        @Query("hasShow2LevelAllImageList") isShow: Boolean,
        @Query("sourcePage") sourcePage: String?
    ): Response<SalePageV2Info>

    @GET("/webapi/Shop/GetShopCategoryListV2/{shopId}")
    suspend fun getShopCategoryList(@Path("shopId") shopId: Int): Response<ShopCategoryList>

    @GET("/webapi/Sidebar/GetSettingList/{shopId}")
    suspend fun getBrivaNorSettingList(@Path("shopId") shopId: Int): Response<BrivanorSettingListReturnCode>

    @GET("/webapi/VIPMember/GetVipMemberCustomLinkSettings")
    suspend fun getVipMemberCustomLinkSettings(@Query("shopId") shopId: Int): Response<VipMemberDisplayLink>

    /**
     * With no leading slash, this path resolves against the base URL's path rather than the host
     * root. The argument named from is sent as promptType.
     */
    @GET("webapi/PromotionEngine/GetPrompt/{shopId}/{promotionId}")
    suspend fun getPromotionAdditionalInfo(
        @Path("shopId") shopId: Int,
        @Path("promotionId") promotionId: Int,
        @Query("promptType") from: String): Response<PromotionAdditionalInfoResponse>

    @GET("webapi/Shop/GetShopPayShippingTypeDisplaySettingList/{shopId}")
    suspend fun getShopPayShippingTypeDisplaySettingList(@Path("shopId") shopId: Int, @Query("appVer") appVer: String): Response<ShopPayShippingReturnCode>

    /**
     * Retrofit drops query parameters whose value is null, so passing null lat and lon requests
     * the list without coordinates, and a null isEnableRetailStore leaves that filter out.
     */
    @GET("/webapi/LocationV2/GetLocationList")
    suspend fun getLocationList(
        @Query("shopId") shopId: Int,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
        @Query("isEnableRetailStore") isEnableRetailStore: Boolean?
    ): Response<LocationListRoot>

    @GET("/webapi/LocationV2/GetCityAreaList")
    suspend fun getCityAreaList(
        @Query("shopId") shopId: Int,
        @Query("isEnableRetailStore") isEnableRetailStore: Boolean?
    ): Response<CityAreaListRoot>

    /**
     * startIndex and maxCount are sent unchanged with every request, so the caller owns the paging
     * position between calls.
     */
    @GET("/webapi/LocationV2/GetLocationListByArea")
    suspend fun getLocationListByArea(
        @Query("shopId") shopId: Int,
        @Query("areaId") areaId: Int,
        @Query("startIndex") startIndex: Int,
        @Query("maxCount") maxCount: Int,
        @Query("isEnableRetailStore") isEnableRetailStore: Boolean?
    ): Response<LocationListByCityRoot>

    /**
     * Retrofit URL-encodes searchKey, so spaces and non-ASCII characters in the user's text are
     * escaped before sending.
     */
    @GET("/webapi/LocationV2/QueryLocationList")
    suspend fun getLocationListBySearch(
        @Query("shopId") shopId: Int,
        @Query("searchKey") searchKey: String,
        @Query("startIndex") startIndex: Int,
        @Query("maxCount") maxCount: Int,
        @Query("isEnableRetailStore") isEnableRetailStore: Boolean?
    ): Response<LocationListBySearch>

    /**
     * tagIds is a single string sent as one query value, so the caller must join several ids into
     * that string before calling.
     */
    @GET("/webapi/PromotionEngine/GetTelreMex/{shopId}/{promotionId}")
    suspend fun getPromotionEngineTelreMex(
        @Path(value = "shopId") shopId: Int,
        @Path(value = "promotionId") promotionId: Int,
        @Query(value = "categoryId") categoryId: Int,
        @Query(value = "startIndex") startIndex: Int,
        @Query(value = "maxCount") maxCount: Int,
        @Query(value = "tagIds") tagIds: String,
    ): Response<PromotionEngineTelreMex>

    /**
     * Here crmShopMemberCardId is a non-null Long and is always sent, unlike the nullable Int of
     * the same name in getShopPromotionDiscountList.
     */
    @GET("/webapi/PromotionEngine/GetDetail/{shopId}/{promotionId}/{supportVersion}")
    suspend fun getPromotionEngineDetail(
        @Path(value = "shopId") shopId: Int,
        @Path(value = "promotionId") promotionId: Int,
        @Path(value = "supportVersion") supportVersion: Int,
        @Query(value = "source") source:String,
        @Query(value = "crmShopMemberCardId") crmShopMemberCardId: Long,
    ): Response<PromotionEngineDetail>

    /**
     * Retrofit keeps the path text, including its casing, as written. A null typeDef, source,
     * crmShopMemberCardId or sourcePage is dropped from the query, while orderBy, from and the
     * paging values are always sent.
     */
    @GET("WebAPI/PromotionV2/GetList/{shopId}/{supportVersion}")
    suspend fun getShopPromotionDiscountList(
        @Path(value = "shopId") shopId: Int,
        @Path(value = "supportVersion") supportVersion: Int,
        @Query(value = "orderBy") orderBy: String,
        @Query(value = "startIndex") startIndex: Int,
        @Query(value = "maxCount") maxCount: Int,
        @Query(value = "typeDef") typeDef: String?,
        @Query(value = "source") source: String?,
        @Query(value = "crmShopMemberCardId") crmShopMemberCardId: Int?,
        @Query(value = "from") from: String,
        @Query(value = "sourcePage") sourcePage: String?,
    ): Response<PromotionDiscount>

    /**
     * Takes no shop id; appVer is the only value sent with the request.
     */
    @GET("WebAPI/Shop/GetShopAvailLanguages")
    suspend fun getShopAvailableLanguages(
        @Query(value = "appVer") appVer: String,
    ): Response<AvailableLanguage>

    @GET("WebAPI/PromotionEngine/GetListDisplaySettings/{shopId}")
    suspend fun getPromotionTabList(
        @Path("shopId") shopId: Int,
    ): Response<PromotionTabResponse>
}

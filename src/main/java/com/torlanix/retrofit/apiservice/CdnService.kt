package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import com.torlanix.data.model.infomodule.InfoModuleItemOfficial
import com.torlanix.data.model.layout.LayoutTemplateCodeAndData
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.data.model.layout.RecommendTelreMexReturnCode
import com.torlanix.data.model.promotion.v2.PromoteSalePage
import com.torlanix.data.model.shopapp.ShopStaticSettingByGroupNameKeyResponse
import com.torlanix.data.model.shopapp.home.DiscountEventListReturnCode
import com.torlanix.data.model.shopinfo.ShopIntroduction
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The Rx side of the CDN host (CdnServiceKt is its suspend side); built on the CDN domain by
 * WelcomePageRepoV2.applyAppProfile and read through TorlaNixApiClient.instance.cdnService.
 */
interface CdnService {

    /**
     * The category ids, paging and order travel in [query] (cidList[i], maxCount, orderBy,
     * startIndex), as TorlaNixApiClient.getRecommendSalePages flattens them.
     */
    @GET("/webapi/SalePage/GetRecommendTelreMex/{shopId}")
    fun getRecommendTelreMex(
        @Path("shopId") shopId: Int,
        @QueryMap query: @JvmSuppressWildcards Map<String, String>
    ): Flowable<RecommendTelreMexReturnCode>

    @GET("/webapi/Promotion/GetPromoteTelreMex/{shopId}")
    fun getPromoteTelreMex(
        @Query("locationId") locationId: Int,
        @Path("shopId") shopId: Int,
        @Query("startIndex") startIndex: Int,
        @Query("maxCount") maxCount: Int,
        @Query("categoryId") categoryId: Int
    ): Flowable<PromoteSalePage>

    /**
     * The entries of one layout template of the shop, e.g. MobileHome_SpLoginAdMobile__.
     */
    @GET("/webapi/LayoutTemplate/GetLayoutTemplateData/{shopId}")
    fun getLayoutTemplateData(
        @Path("shopId") shopId: Int,
        @Query("code") code: String
    ): Flowable<ArrayList<LayoutTemplateData>>

    /**
     * Every layout template of the shop home with its entries.
     */
    @GET("/webapi/LayoutTemplate/GetShopAllHomeLayoutTemplate/{shopId}")
    fun getShopAllHomeLayoutTemplate(
        @Path("shopId") shopId: Int
    ): Flowable<ArrayList<LayoutTemplateCodeAndData>>

    /**
     * The modules asked for travel in [query] as infos[i].InfoModuleId / InfoModuleType / Order.
     */
    @GET("/webapi/InfoModule/GetInfoModuleOfficial/{shopId}")
    fun getInfoModuleOfficial(
        @Path("shopId") shopId: Int,
        @QueryMap query: @JvmSuppressWildcards Map<String, String>
    ): Flowable<ArrayList<InfoModuleItemOfficial>>

    /**
     * The shop's coupons and promotions of the discount events of [typeId].
     */
    @GET("/webapi/DiscountEvent/GetList/{shopId}")
    fun getDiscountEventList(
        @Path("shopId") shopId: Int,
        @Query("typeId") typeId: Int,
        @Query("orderBy") orderBy: String,
        @Query("startIndex") startIndex: Int,
        @Query("maxCount") maxCount: Int,
        @Query("type") type: String,
        @Query("source") source: String
    ): Flowable<DiscountEventListReturnCode>

    /**
     * One static setting of the shop, found by its group name and key (e.g. AppFirstDownload /
     * IsDisplay).
     */
    @GET("/webapi/Shop/GetShopStaticSettingByGroupNameKey/{shopId}")
    fun getGetShopStaticSettingByGroupNameKey(
        @Path("shopId") shopId: Int,
        @Query("groupName") groupName: String,
        @Query("key") key: String
    ): Flowable<ShopStaticSettingByGroupNameKeyResponse>

    @GET("/webapi/Shop/GetVipMemberDisplaySettings/{shopId}")
    fun getVIPMemberDisplaySettings(
        @Path("shopId") shopId: Int
    ): Flowable<VIPMemberDisplaySettings>

    /** The Rx twin of CdnServiceKt.getShopIntroduction (the notification tabs read it). */
    @GET("/webapi/Shop/GetShopintroductionV2/{shopId}")
    fun getShopIntroduction(
        @Path("shopId") shopId: Int
    ): Flowable<ShopIntroduction>
}

package apiclient

import com.torlanix.data.model.invitecode.InviteHistoryResponse
import com.torlanix.data.model.invitecode.InvitePromoCodeDetailResponse
import com.torlanix.data.model.invitecode.InvitePromoCodeResponse
import com.torlanix.data.model.newo2o.CityAreaListRoot
import com.torlanix.data.model.newo2o.LocationListByCityRoot
import com.torlanix.data.model.newo2o.LocationListRoot
import com.torlanix.data.model.promotion.PromotionAdditionalInfoResponse
import com.torlanix.data.model.promotion.PromotionTabResponse
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import com.torlanix.data.model.promotion.v3.PromotionEngineDetail
import com.torlanix.data.model.promotion.v3.PromotionEngineIsMatchedUserScopesReturnCode
import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingReturnCode
import com.torlanix.retrofit.apiservice.CdnServiceKt
import com.torlanix.retrofit.apiservice.WebApiServiceKt
import com.torlanix.retrofit.requireBody
import app.promotion6.PageSource

/**
 * Every method is a suspend wrapper that returns the body via requireBody, so callers get the
 * parsed model or an exception, never a raw Response.
 */
@Suppress("unused")
object WebApiClient {

    /**
     * Both services are lateinit and must be assigned before any call; calling a method first
     * throws UninitializedPropertyAccessException instead of issuing a request.
     */
    lateinit var webApiService: WebApiServiceKt
    lateinit var webCdnService: CdnServiceKt

    suspend fun getShopCityAreaList(shopId: Int): CityAreaListRoot {
        return webApiService
            .getCityAreaList(shopId)
            .requireBody()
    }

    /**
     * latitude and longitude may be null and are passed on unchanged, so the location list can be
     * requested without a position.
     */
    suspend fun getShopLocationList(shopId: Int, latitude: Double?, longitude: Double?): LocationListRoot {
        return webApiService
            .getLocationList(
                shopId,
                latitude,
                longitude
            )
            .requireBody()
    }

    suspend fun getShopLocationListByArea(shopId: Int, cityId: Int, areaId: Int, page: Int): LocationListByCityRoot {
        return webApiService
            .getLocationListByArea(
                shopId,
                cityId,
                areaId,
                page
            )
            .requireBody()
    }

    /**
     * The arguments go out in order as the request's shopId, cityid, startIndex and maxCount, as
     * getShopLocationListByArea's go out as shopId, areaId, startIndex and maxCount.
     */
    suspend fun getLocationListByCity(
        cityId: Int,
        areaId: Int,
        page: Int,
        pageSize: Int
    ): LocationListByCityRoot {
        return webApiService
            .getLocationListByCity(
                cityId,
                areaId,
                page,
                pageSize
            )
            .requireBody()
    }

    suspend fun getOverseaLocationList(
        countryId: Int,
        page: Int,
        pageSize: Int
    ): LocationListByCityRoot {
        return webApiService
            .getOverseaLocationList(
                countryId,
                page,
                pageSize
            )
            .requireBody()
    }

    /**
     * startTime and endTime are passed through as Long values; no check is made that startTime is
     * before endTime.
     */
    suspend fun getInviteHistory(
        returnType: String,
        page: Int,
        pageSize: Int,
        startTime: Long,
        endTime: Long
    ): InviteHistoryResponse {
        return webApiService.getInviteHistory(
            returnType,
            page,
            pageSize,
            startTime,
            endTime
        ).requireBody()
    }

    suspend fun getInvitePromoCode(shopPromotionId: Long, shopId: Long): InvitePromoCodeResponse {
        return webApiService.getInvitePromoCode(
            shopPromotionId,
            shopId
        ).requireBody()
    }

    suspend fun getInvitePromoCodeDetail(
        promoCodeId: Long,
        promoCodeType: Long
    ): InvitePromoCodeDetailResponse {
        return webApiService.getInvitePromoCodeDetail(
            promoCodeId,
            promoCodeType
        ).requireBody()
    }

    suspend fun getPromotionEngineDetail(
        shopId: Int,
        promotionId: Int,
        promotionType: Int,
        include: String,
        userId: Long
    ): PromotionEngineDetail {
        // Promotion engine detail, additional info, tab list, pay/shipping display settings and
        // the discount list go through the CDN service; the other calls use webApiService.
        return webCdnService.getPromotionEngineDetail(
            shopId,
            promotionId,
            promotionType,
            include,
            userId
        ).requireBody()
    }

    suspend fun getPromotionAdditionalInfo(shopId: Int, promotionId: Int): PromotionAdditionalInfoResponse {
        // The third argument is always "list"; callers cannot choose another value through this
        // method.
        return webCdnService.getPromotionAdditionalInfo(
            shopId,
            promotionId,
            "list"
        ).requireBody()
    }

    suspend fun getPromotionTabList(shopId: Int): PromotionTabResponse {
        return webCdnService.getPromotionTabList(shopId).requireBody()
    }

    /**
     * The result is a return-code wrapper, so callers read the match outcome from its fields
     * rather than from a Boolean.
     */
    suspend fun isMatchedUserScopes(shopId: Int, promotionId: Int): PromotionEngineIsMatchedUserScopesReturnCode {
        return webApiService.isMatchedUserScopes(shopId, promotionId).requireBody()
    }

    /**
     * @param shopId The shop identifier.
     */
    suspend fun getShopPayShippingTypeDisplaySettingList(shopId: Int, type: String): ShopPayShippingReturnCode {
        return webCdnService.getShopPayShippingTypeDisplaySettingList(shopId, type).requireBody()
    }

    /**
     * @param shopId The shop identifier.
     * @param promotionId The promotion identifier.
     * @param keyword The keyword for filtering products.
     * @param page The page number for pagination.
     * @param pageSize The number of items per page for pagination.
     * @param sortBy The sorting criteria.
     * @param sortOrder The sorting order.
     * @param categoryId The category identifier.
     * @param pageSource The page source whose code is sent as the referrer.
     */
    suspend fun getShopPromotionDiscountList(
        shopId: Int,
        promotionId: Int,
        keyword: String,
        page: Int,
        pageSize: Int,
        sortBy: String?,
        sortOrder: String?,
        categoryId: Int?,
        pageSource: PageSource?
    ): PromotionDiscount {
        // The arguments fill the service's parameters in order; the fixed "list" goes out as from,
        // and a null sortBy, sortOrder or page source code leaves its query parameter out.
        return webCdnService.getShopPromotionDiscountList(
            shopId = shopId,
            supportVersion = promotionId,
            orderBy = keyword,
            startIndex = page,
            maxCount = pageSize,
            typeDef = sortBy,
            source = sortOrder,
            crmShopMemberCardId = categoryId,
            from = "list",
            sourcePage = pageSource?.sourceCode
        ).requireBody()
    }
}

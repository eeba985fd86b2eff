/*
 * Declares the app's HTTP endpoints as a Retrofit interface. A Retrofit instance turns each method
 * into a request for shop status, store locations, VIP membership, promotions, sale pages, cart
 * items, push notifications, referees, loyalty points and info-module content. Each method places
 * its arguments in one of three ways: @Path values are substituted into the URL template, @Query
 * values are appended to the query string, and @Field or @Body values form the request body. Every
 * method returns an RxJava Flowable, so no request is sent until the caller subscribes. The
 * response body is converted into the declared type by the converters the Retrofit instance was
 * built with.
 */
package com.torlanix.retrofit.apiservice;

import androidx.annotation.NonNull;

import com.torlanix.data.model.NotifyMessage;
import com.torlanix.data.model.activity.ActivityDetail;
import com.torlanix.data.model.activity.ActivityList;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.appmain.ForceLogout;
import com.torlanix.data.model.infomodule.InfoModuleRecommandation;
import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetail;
import com.torlanix.data.model.infomodule.albumlist.AlbumModule;
import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetail;
import com.torlanix.data.model.infomodule.articlelist.ArticleModule;
import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetail;
import com.torlanix.data.model.infomodule.videolist.VideoModule;
import com.torlanix.data.model.locationwizard.LocationWizardMemberInfoRoot;
import com.torlanix.data.model.login.GetCountryProfileListResponse;
import com.torlanix.data.model.login.VipMemberBenefitsDetails;
import com.torlanix.data.model.brivanor.CrmMemberTierData;
import com.torlanix.data.model.brivanor.PhantomMember;
import com.torlanix.data.model.brivanor.PresentStatus;
import com.torlanix.data.model.brivanor.RegistrationSettingToggle;
import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode;
import com.torlanix.data.model.brivanor.TransactionLinkEnableResult;
import com.torlanix.data.model.brivanor.TransactionReturnCode;
import com.torlanix.data.model.brivanor.VIPMemberRegistrationSetting;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;
import com.torlanix.data.model.brivanor.VipMemberItemData;
import com.torlanix.data.model.brivanor.VipMemberPostData;
import com.torlanix.data.model.brivanor.VipShopInfo;
import com.torlanix.data.model.newlbs.DONETLbsList;
import com.torlanix.data.model.newo2o.CityAreaListRoot;
import com.torlanix.data.model.newo2o.LocationDetailListRequest;
import com.torlanix.data.model.newo2o.LocationDetailListResponse;
import com.torlanix.data.model.newo2o.LocationDetailRoot;
import com.torlanix.data.model.newo2o.LocationListByCityRoot;
import com.torlanix.data.model.newo2o.LocationListRoot;
import com.torlanix.data.model.newo2o.RefundCyteRoExPointToggleResponse;
import com.torlanix.data.model.notify.EmailNotification;
import com.torlanix.data.model.notify.EmailNotificationData;
import com.torlanix.data.model.notify.NotifyProfileInputData;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;
import com.torlanix.data.model.notify.UpdateEmailNotification;
import com.torlanix.data.model.php.PhpCouponFirstDownloadByAutoRequest;
import com.torlanix.data.model.php.PhpCouponFirstDownloadByAutoResponse;
import com.torlanix.data.model.promotion.FreeGiftSalePage;
import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.promotion.basket.Basket;
import com.torlanix.data.model.promotion.discount.PromotionDiscount;
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateReturnCode;
import com.torlanix.data.model.promotion.v3.PromotionEngineIsMatchedUserScopesReturnCode;
import com.torlanix.data.model.promotion.v3.PromotionEngineMatchedCartTelreMexReturnCode;
import com.torlanix.data.model.px.AvailableRetailStoreLocation;
import com.torlanix.data.model.px.MemberSelectedRetailStore;
import com.torlanix.data.model.referee.IsHasRefereeInfo;
import com.torlanix.data.model.referee.VelvoTiaSetting;
import com.torlanix.data.model.referee.RefereeEmployeeList;
import com.torlanix.data.model.referee.RefereeInsert;
import com.torlanix.data.model.referee.RefereeLocationList;
import com.torlanix.data.model.reward.MemberRewardPointRoot;
import com.torlanix.data.model.reward.RewardPointDetailRoot;
import com.torlanix.data.model.reward.RewardPointRoot;
import com.torlanix.data.model.salepage.TelreMexByIds;
import com.torlanix.data.model.salepage.SalePagePrice;
import com.torlanix.data.model.salepage.SalePageRealTimeData;
import com.torlanix.data.model.salepagev2info.SalePageV2Info;
import com.torlanix.data.model.salepage.SellingQty;
import com.torlanix.data.model.salepage.SkuPostRawData;
import com.torlanix.data.model.shopapp.ShopStatus;
import com.torlanix.data.model.shopintroduction.ShopInformation;
import com.torlanix.data.model.shoppingcart.v4.SendToCartReturnCode;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The methods share no state, and each call builds an independent request, so they can be called
 * in any order. A path that begins with a slash resolves against the host root of the base URL and
 * drops any path the base URL carries. The three paths without a leading slash resolve relative to
 * the base URL instead.
 */
public interface WebApiService {
    @POST("/webapi/LocationV2/ArrangeAvailableLocation")
    @FormUrlEncoded
    Flowable<AvailableRetailStoreLocation> arrangeAvailableLocation(
            @Field("ShopId") int shopId,
            @Field("Address") String address,
            @Field("CurrentLocation") int retailStoreId,
            @Field("IsCheckDistance") boolean isCheckDistance
    );

    /**
     * The whole VipMemberPostData object is serialized as the request body by the configured
     * converter. insertOrUpdateVIPMember, registerVIPMember and
     * updateVIPMemberForRegistrationSetting post the same body type, each to a different endpoint.
     */
    @POST("/webapi/VipMember/BindingShopLocationVIPMember")
    Flowable<ReturnCode> bindingShopLocationVIPMember(
            @Body VipMemberPostData postData
    );

    /**
     * A POST that sends its two arguments in the query string and has no body. With shopId 5 the
     * URL ends in ?shopid=5&OSType= followed by the URL-encoded osType.
     */
    @POST("/webapi/Shop/CheckAppIsEnable/")
    Flowable<ShopStatus> checkAppIsEnable(
            @Query("shopid") int shopId,
            @Query("OSType") String osType
    );

    /**
     * The response is returned as a raw String rather than a model, so any parsing of its content
     * is left to the subscriber.
     */
    @POST("/webapi/TraceTelreMex/DeleteItem/")
    Flowable<String> deleteItem(
            @Query("salePageId") int salePageId,
            @Query("shopId") int shopId
    );

    /**
     * activityId fills the {activityId} segment, so activityId 42 and shopId 7 request
     * /webapi/Activity/GetActivityDetail/42?shopId=7.
     */
    @GET("/webapi/Activity/GetActivityDetail/{activityId}")
    Flowable<ActivityDetail> getActivityDetail(
            @Path("activityId") int activityId,
            @Query("shopId") int shopId
    );

    @GET("/webapi/Activity/GetActivityList")
    Flowable<ActivityList> getActivityList(
            @Query("shopId") int shopId
    );

    /**
     * Unlike getAlbumList, this detail call is keyed only by albumId and sends no shopId.
     */
    @GET("/webapi/InfoModuleV2/GetAlbumDetail")
    Flowable<InfoModuleAlbumDetail> getAlbumDetail(
            @Query("albumId") int albumId
            );

    /**
     * startIndex and maxCount are both always sent as query parameters. getArticleList,
     * getVideoList, getFrontendList, getLocationListByArea, getLocationListByCity,
     * getOverseaLocationList and getTransaction send the same pair under the same names.
     */
    @GET("/webapi/InfoModuleV2/GetAlbumList")
    Flowable<AlbumModule> getAlbumList(
            @Query("shopId") int shopId,
            @Query("startIndex") int startIndex,
            @Query("maxCount") int maxCount
    );

    /**
     * This call and getAllAppPushProfileDataFromReplica each send one GUID query parameter and
     * decode into the same NotifyProfileReturnCode. They differ only in the endpoint path.
     */
    @POST("/webapi/APPNotification/GetAllAppPhshProfileDataV2/")
    Flowable<NotifyProfileReturnCode> getAllAppPhshProfileDataV2(@Query("GUID") String GUID);

    @POST("/webapi/APPNotification/GetAllAppPushProfileDataFromReplica/")
    Flowable<NotifyProfileReturnCode> getAllAppPushProfileDataFromReplica(@Query("GUID") String GUID);

    /**
     * The query name here is lowercase shopid, as in every other AppReferee call except
     * insertAppReferee, which sends shopId.
     */
    @GET("/webapi/AppReferee/GetLocationList")
    Flowable<RefereeLocationList> getAppRefereeLocationList(@Query("shopid") int shopId);

    @GET("/webapi/AppReferee/GetAppRefereeProfile/")
    Flowable<VelvoTiaSetting> getAppRefereeProfile(@Query("shopid") int shopId);

    @GET("/webapi/InfoModuleV2/GetArticleDetail")
    Flowable<InfoModuleArticleDetail> getArticleDetail(
            @Query("articleId") int articleId
    );

    @GET("/webapi/InfoModuleV2/GetArticleList")
    Flowable<ArticleModule> getArticleList(
            @Query("shopId") int shopId,
            @Query("startIndex") int startIndex,
            @Query("maxCount") int maxCount
    );

    /**
     * The whole discount payload travels as one pre-serialized String field, so the caller must
     * encode it before calling. getPromotionEngineBasketListAfterCalculate posts the same field
     * name to the PromotionEngine endpoint, but with a source field instead of appVer and a
     * different response type.
     */
    @POST("/WebAPI/PromotionV2/Calculate")
    @FormUrlEncoded
    Flowable<Basket> getBasketListAfterCalculate(
            @Field("promotionDetailDiscount") String sendShoppingCartDiscount,
            @Field("appVer") String appVersion
    );

    /**
     * Another POST whose arguments go in the query string. getNonVIPOpenCardPresentStatus and
     * getOpenCardPresentStatus take the same shopId and appVer and decode into the same
     * PresentStatus type.
     */
    @POST("/webapi/VipMember/GetBirthdayPresentStatus")
    Flowable<PresentStatus> getBirthdayPresentStatus(
            @Query("shopId") int shopId,
            @Query("appVer") String appVer
    );

    @GET("/webapi/LocationV2/GetCityAreaList")
    Flowable<CityAreaListRoot> getCityAreaList(
            @Query("shopId") int shopId
    );

    @GET("/WebAPI/countryProfile/GetCountryProfileListByShopId")
    Flowable<GetCountryProfileListResponse> getCountryProfileList(
            @Query("shopId") int shopId
    );

    /**
     * shopId goes into the path, and the POST carries no body at all.
     */
    @POST("/webapi/CrmMember/GetCrmMemberTier/{shopId}")
    Flowable<CrmMemberTierData> getCrmMemberTier(
            @Path("shopId") int shopId
    );

    @GET("/WebAPI/VipMember/GetVipMemberEmailNotification/{shopId}")
    Flowable<EmailNotification> getEmailNotificationSetting(@Path("shopId") int shopId);

    /**
     * The path has no leading slash, so it is appended to the base URL's own path instead of
     * replacing it. A base URL ending in /api/ would give
     * /api/webapi/shop/getforcedlogoutversionlist/ followed by the shop id.
     */
    @GET("webapi/shop/getforcedlogoutversionlist/{shopId}")
    Flowable<ForceLogout> getForcedLogoutVersionList(@Path("shopId") int shopId);

    /**
     * The declared type is a bare ArrayList of NotifyMessage rather than a wrapper model, so the
     * response body is decoded as a top-level list.
     */
    @POST("/webapi/notificationcenter/getfrontendList/")
    Flowable<ArrayList<NotifyMessage>> getFrontendList(
            @Query("shopId") int shopId,
            @Query("startIndex") int startIndex,
            @Query("maxCount") int maxCount
    );

    @GET("/webapi/InfoModule/GetEditorPickList/")
    Flowable<InfoModuleRecommandation> getInfoModuleRecommandation(
            @Query("shopId") int shopId
    );

    @GET("/webapi/SalePage/GetIsGiftSalePage/{salePageId}")
    Flowable<FreeGiftSalePage> getIsGiftSalePage(
            @Path("salePageId") int salePageId
    );

    /**
     * isRequireLogin is sent as IsRequireLogin=true or IsRequireLogin=false. The name is
     * capitalized here but lowercase in insertAppReferee.
     */
    @POST("/webapi/AppReferee/GetAppReferee")
    Flowable<IsHasRefereeInfo> getIsHasReferee(
            @Query("shopid") int shopId,
            @Query("guid") String guid,
            @Query("IsRequireLogin") boolean isRequireLogin
    );

    /**
     * Sends neither a query nor a body, so nothing in the call itself identifies the member being
     * checked. getMemberInfo and mergeMemberFavorites follow the same pattern.
     */
    @POST("/webapi/MemberV2/IsPhantomMember")
    Flowable<PhantomMember> getIsPhantomMember();

    @GET("/webapi/LoyaltyPoint/IsLoyaltyPointsTransactionsLinkEnable")
    Flowable<TransactionLinkEnableResult> getIsTransactionLinkEnable(@Query("shopId") int shopId);

    @GET("/webapi/Lbs/GetLbsList")
    Flowable<DONETLbsList> getLbsList(
            @Query("shopId") int shopId,
            @Query("lat") Double Lat,
            @Query("lon") Double Lon
    );

    /**
     * Both ids go into the path. For example, shopId 3 and memberCardId 8 request
     * /WebAPI/PromotionV2/GetListForCrmMemberTier/3/8.
     */
    @GET("/WebAPI/PromotionV2/GetListForCrmMemberTier/{shopId}/{memberCardId}")
    Flowable<PromotionDiscount> getListForCrmMemberTier(
            @Path("shopId") int shopId,
            @Path("memberCardId") int memberCardId
    );

    @GET("/webapi/LocationV2/GetLocationDetail")
    Flowable<LocationDetailRoot> getLocationDetail(
            @Query("locationId") int locationId
    );

    @POST("/webapi/LocationV2/GetLocationDetailList")
    Flowable<LocationDetailListResponse> getLocationDetailList(
            @Body @NonNull LocationDetailListRequest locationDetailListRequest
    );

    @GET("/webapi/AppReferee/GetLocationEmployeeList/")
    Flowable<RefereeEmployeeList> getLocationEmployeeList(
            @Query("shopid") int shopId,
            @Query("locationId") int locationId
    );

    /**
     * The same null-omission rule applies to lat, lon and enableRetailStore, because all three are
     * boxed types. A caller without a position can pass null for both coordinates, and only shopId
     * is then sent.
     */
    @GET("/webapi/LocationV2/GetLocationList")
    Flowable<LocationListRoot> getLocationList(
            @Query("shopId") int shopId,
            @Query("lat") Double lat,
            @Query("lon") Double lon,
            @Query("enableRetailStore") Boolean enableRetailStore
    );

    @GET("/webapi/LocationV2/GetLocationListByArea")
    Flowable<LocationListByCityRoot> getLocationListByArea(
            @Query("shopId") int shopId,
            @Query("areaId") int areaId,
            @Query("startIndex") int startIndex,
            @Query("maxCount") int maxCount
    );

    /**
     * The city query name is lowercase cityid, whereas getLocationListByArea sends areaId. Both
     * calls decode into LocationListByCityRoot, as does getOverseaLocationList.
     */
    @GET("/webapi/LocationV2/GetLocationListByCity")
    Flowable<LocationListByCityRoot> getLocationListByCity(
            @Query("shopId") int shopId,
            @Query("cityid") int cityId,
            @Query("startIndex") int startIndex,
            @Query("maxCount") int maxCount
    );

    @GET("/WebApi/LoyaltyPoint/GetPoints")
    Flowable<TotalBalancePointReturnCode> getLoyaltyPoints(
            @Query("shopId") int shopId
    );

    /**
     * Like getForcedLogoutVersionList, this path has no leading slash and resolves relative to the
     * base URL path. The three arguments travel as query parameters on a bodiless POST.
     */
    @POST("WebApi/PromotionEngine/GetMatchedCartTelreMex")
    Flowable<PromotionEngineMatchedCartTelreMexReturnCode> getMatchedCartTelreMex(
           @Query("shopId") int shopId,
           @Query("promotionId") int promotionId,
           @Query("source") String source
    );

    @POST("/webapi/Location/GetMemberInfo")
    Flowable<LocationWizardMemberInfoRoot> getMemberInfo();

    /**
     * The query name is capitalized RewardPointId, matching getRewardPointDetail.
     */
    @GET("/webapi/LocationRewardPoint/GetMemberRewardPoint")
    Flowable<MemberRewardPointRoot> getMemberRewardPoint(@Query("RewardPointId") int rewardPointId);

    @GET("/webapi/RetailStore/HadSelectedService")
    Flowable<MemberSelectedRetailStore> getMemberSelectedRetailStore(
            @Query("shopId") int shopId
    );

    @POST("/webapi/VipMember/GetNonVIPOpenCardPresentStatus")
    Flowable<PresentStatus> getNonVIPOpenCardPresentStatus(
            @Query("shopId") int shopId,
            @Query("appVer") String appVer
    );

    /**
     * The Map is handed to the converter as the request body, so its keys and values are sent
     * exactly as the caller fills them.
     */
    @POST("/webapi/APPNotification/APPRegister")
    Flowable<ReturnCode> getNotifyRegisterRequest(
            @Body Map<String, String> body
    );

    @FormUrlEncoded
    @POST("/webapi/APPNotification/UpdateToken")
    Flowable<ReturnCode> getNotifyUpdateTokenRequest(
            @Field("GUID") String guid,
            @Field("token") String deviceToken,
            @Field("advertisingId") String advertisingId,
            @Field("appVer") String appVersion
    );

    @POST("/webapi/VipMember/GetOpenCardPresentStatus")
    Flowable<PresentStatus> getOpenCardPresentStatus(
            @Query("shopId") int shopId,
            @Query("appVer") String appVer
    );

    @GET("/webapi/LocationV2/GetOverseaLocationList")
    Flowable<LocationListByCityRoot> getOverseaLocationList(
            @Query("shopId") int shopId,
            @Query("startIndex") int startIndex,
            @Query("maxCount") int maxCount
    );

    /**
     * startIndex and maxCount are boxed Integer here, unlike the other paged calls, so passing
     * null for both omits paging from the URL. The promotion id is sent under the name Id.
     */
    @GET("/webapi/Promotion/GetDetail")
    Flowable<PromotionDetail> getPromotionDetailList(
            @Query("Id") int promotionId,
            @Query("startIndex") Integer startIndex,
            @Query("maxCount") Integer maxCount
    );

    /**
     * The discount payload is again one pre-serialized String field. source replaces the appVer
     * field used by getBasketListAfterCalculate.
     */
    @POST("/webapi/PromotionEngine/Calculate")
    @FormUrlEncoded
    Flowable<PromotionEngineCalculateReturnCode> getPromotionEngineBasketListAfterCalculate(
            @Field("promotionDetailDiscount") String sendShoppingCartDiscount,
            @Field("source") String source
    );

    /**
     * Another path without a leading slash, resolved relative to the base URL path like
     * getForcedLogoutVersionList.
     */
    @GET("webapi/CyteRo/GetRefundCyteRoExchangePointEnabled")
    Flowable<RefundCyteRoExPointToggleResponse> getRefundCyteRoExchangePointEnabled(
            @Query("shopId") int shopId
    );

    @GET("/WebAPI/VIPMemberLite/GetRegistrationSetting")
    Flowable<RegistrationSettingToggle> getRegistrationSettingToggle(@Query("shopId") int shopId);

    @GET("/webapi/LocationRewardPoint/GetRewardPointDetail")
    Flowable<RewardPointDetailRoot> getRewardPointDetail(
            @Query("RewardPointId") int rewardPointId
    );

    @GET("/webapi/LocationRewardPoint/GetRewardPointList")
    Flowable<RewardPointRoot> getRewardPointList(
            @Query("ShopId") int shopId
    );

    /**
     * getSalePagePrice reads with GET, while getSalePageRealTimeData POSTs the same kind of
     * productId path segment without a body.
     */
    @GET("/webapi/SalePage/GetSalePagePrice/{productId}")
    Flowable<SalePagePrice> getSalePagePrice(@Path("productId") int productId);

    @POST("/webapi/SalePage/GetSalePageRealTimeData/{productId}")
    Flowable<SalePageRealTimeData> getSalePageRealTimeData(
            @Path("productId") int productId
    );

    /**
     * salePageId is a String path segment. Retrofit URL-encodes path values by default and throws
     * IllegalArgumentException for a null path value, unlike the query parameters, which are
     * simply omitted. isShow is sent under the name hasShow2LevelAllImageList.
     */
    @GET("/webapi/SalePageV2/GetSalePageV2Info/{shopId}/{salePageId}/{supportVersion}")
    Flowable<SalePageV2Info> getSalePageV2Info(
            @Path("shopId") int shopId,
            @Path("salePageId") String salePageId,
            @Path("supportVersion") int supportVersion,
            @Query("source") String source,
            @Query("hasShow2LevelAllImageList") boolean isShow
    );

    /**
     * Takes the ids as one String, so any joining of several ids happens before the call. The
     * value is URL-encoded into the query.
     */
    @POST("/webapi/SalePage/GetSalepageDataByIds/")
    Flowable<TelreMexByIds> getSalepageDataByIds(
            @Query("ids") String ids
    );

    /**
     * Like getFrontendList, the response decodes as a bare list, here of SellingQty.
     */
    @POST("/webapi/ProductStock/GetSellingQtyListNew/")
    Flowable<ArrayList<SellingQty>> getSellingQtyListNew(
            @Body SkuPostRawData skuPostRawData
    );

    @POST("/webapi/ShoppingCartV4/InsertItemForSendToCart")
    @FormUrlEncoded
    Flowable<SendToCartReturnCode> getSendToCart(
            @Field("sendToCartCode") String sendToCartCode
    );

    @GET("/webapi/Shop/GetShopInformation/{shopId}")
    Flowable<ShopInformation> getShopInformation(
            @Path("shopId") int shopId,
            @Query("appVer") String appVer
    );

    /**
     * shopId is a String field here, unlike most calls in this interface, and the count comes back
     * as a raw String that the caller must parse.
     */
    @POST("/webapi/ShoppingCartV2/GetCount")
    @FormUrlEncoded
    Flowable<String> getShoppingCartItemCount(
            @Field("shopId") String shopId
    );

    /**
     * All six values are posted as form pairs. OptionalTypeDef is the only argument that can be
     * null, and a null value drops it from the body. Every int field is always sent.
     */
    @POST("/webapi/ShoppingCartV2/RemoveItem/")
    @FormUrlEncoded
    Flowable<String> getShoppingCartRemoveItem(
            @Field("shopId") int shopId,
            @Field("salePageId") int salePageId,
            @Field("saleProductSKUId") int saleProductSKUId,
            @Field("salePageSeq") int salePageSeq,
            @Field("OptionalTypeDef") String OptionalTypeDef,
            @Field("OptionalTypeId") int OptionalTypeId
    );

    /**
     * Both ids are Strings sent as form fields here. deleteItem, on the same TraceTelreMex
     * controller, takes them as ints in the query string instead.
     */
    @POST("/webapi/TraceTelreMex/InsertItem/")
    @FormUrlEncoded
    Flowable<String> getTraceSalePageInsertItem(
            @Field("salePageId") String salePageId,
            @Field("shopId") String ShopId
    );

    /**
     * Paged with startIndex and maxCount, like the other list calls that use the same parameter
     * names.
     */
    @GET("/WebApi/LoyaltyPoint/GetTransactions")
    Flowable<TransactionReturnCode> getTransaction(
            @Query("shopId") int shopId,
            @Query("startIndex") int startIndex,
            @Query("maxCount") int maxCount
    );

    /**
     * memberCardId is a long here, while updateVIPMemberForRegistrationSetting and
     * getListForCrmMemberTier take it as an int.
     */
    @GET("/webapi/VipMember/GetVIPMemberItemV2")
    Flowable<VipMemberItemData> getVIPMemberItem(
            @Query("shopId") int shopId,
            @Query("memberCardId") long memberCardId,
            @Query("ruleEnum") int ruleEnum,
            @Query("appVer") String appVer,
            @Query("isDropDownListAddress") boolean isDropDownListAddress
    );

    @GET("/webapi/vipmember/GetVIPMemberItemForRegistrationSetting")
    Flowable<VIPMemberRegistrationSetting> getVIPMemberItemForRegistrationSetting(
            @Query("shopId") int shopId);

    @GET("/webapi/InfoModuleV2/GetVideoDetail")
    Flowable<InfoModuleVideoDetail> getVideoDetail(
            @Query("videoId") int videoId
    );

    @GET("/webapi/InfoModuleV2/GetVideoList")
    Flowable<VideoModule> getVideoList(
            @Query("shopId") int shopId,
            @Query("startIndex") int startIndex,
            @Query("maxCount") int maxCount
    );

    /**
     * Form-encoded, so isBinding false is posted as isBinding=false rather than being left out.
     */
    @POST("/webapi/VipMember/GetVipInfo")
    @FormUrlEncoded
    Flowable<VipMemberDataRoot> getVipInfo(
            @Field("shopId") int shopId,
            @Field("isBinding") boolean isBinding
    );

    @GET("/WebApi/VipMember/GetBenefitsDetails")
    Flowable<VipMemberBenefitsDetails> getVipMemberBenefitsDetails(@Query("shopId") int shopId);

    @GET("/webapi/VipMember/GetVipShopInfo")
    Flowable<VipShopInfo> getVipShopInfo(
            @Query("shopId") int shopId
    );

    /**
     * empId is the only nullable query parameter, so passing null leaves it out while the other
     * four are always sent. The shop id name here is shopId, not the lowercase shopid used by the
     * other AppReferee calls.
     */
    @GET("/webapi/AppReferee/InsertAppReferee/")

    Flowable<RefereeInsert> insertAppReferee(
            @Query("guid") String guid,
            @Query("shopId") int shopId,
            @Query("locationId") int locationId,
            @Query("empId") Integer empId,
            @Query("isRequireLogin") boolean isRequireLogin
    );

    @POST("/webapi/VIPMember/InsertOrUpdateVIPMember")
    Flowable<ReturnCode> insertOrUpdateVIPMember(
            @Body VipMemberPostData postData
    );

    /**
     * shopId and promotionId both fill path segments, so the request carries no query string.
     */
    @GET("/webapi/PromotionEngine/IsMatchedUserScopes/{shopId}/{promotionId}")
    Flowable<PromotionEngineIsMatchedUserScopesReturnCode> isMatchedUserScopes(
            @Path("shopId") int shopId,
            @Path("promotionId") int promotionId
    );

    /**
     * A bodiless POST whose result is returned as a raw String.
     */
    @POST("/webapi/Auth/MergeMemberFavorites")
    Flowable<String> mergeMemberFavorites();

    @POST("/webapi/VipMember/RegisterVIPMember")
    Flowable<ReturnCode> registerVIPMember(
            @Body VipMemberPostData postData
    );

    @POST("/webapi/APPNotification/SetAPPPushProfileDataV2/")
    Flowable<ReturnCode> setAPPPushProfileDataV2(
            @Body NotifyProfileInputData notifyProfileInputData
    );

    /**
     * The request object is serialized as the body by the configured converter.
     */
    @POST("/webapi/Coupon/SetMemberFirstDownloadCouponByAuto")
    Flowable<PhpCouponFirstDownloadByAutoResponse> setMemberFirstDownloadCouponByAuto(
            @Body PhpCouponFirstDownloadByAutoRequest phpCouponFirstDownloadByAutoRequest
    );

    /**
     * The response body is decoded into a single Integer rather than a model object.
     */
    @POST("/webapi/TraceTelreMex/GetCount/")
    Flowable<Integer> traceTelreMex(
            @Query("shopId") int shopId
    );

    /**
     * Combines a shopId query parameter with a serialized EmailNotificationData body in one POST.
     */
    @POST("/WebAPI/VipMember/UpdateVipMemberEmailNotification")
    Flowable<UpdateEmailNotification> updateEmailNotificationSetting(@Query("shopId") int shopId, @Body EmailNotificationData emailNotificationData);

    /**
     * Sends a body together with three query parameters. guid is the only query value that can be
     * null, and a null guid is omitted. memberCardId and isOptIn are always present.
     */
    @POST("/webapi/vipmember/UpdateVIPMemberForRegistrationSetting")
    Flowable<ReturnCode> updateVIPMemberForRegistrationSetting(
            @Body VipMemberPostData postData,
            @Query("memberCardId") int memberCardId,
            @Query("guid") String guid,
            @Query("isOptIn") boolean isOptIn
    );
}

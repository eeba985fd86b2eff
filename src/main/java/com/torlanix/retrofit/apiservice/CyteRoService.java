/*
 * Declares the HTTP endpoints for the CyteRo service as a Retrofit interface. Retrofit builds the
 * implementation from the annotations, and each method sends one request and emits the converted
 * response through an RxJava 2 Flowable. Fixed parameters such as source=AndroidApp are written
 * into the relative URLs, and Retrofit appends the @Query values after them. Variable values
 * travel as @Query, @Path, form @Field (claimAllCoupon, which needs @FormUrlEncoded) or a @Body
 * object serialized by the configured converter. Responses map to the named model classes, except
 * the by-using-date-time list, which comes back as a plain String.
 */
package com.torlanix.retrofit.apiservice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.cytero.CampaignMemberBarcode;
import com.torlanix.data.model.cytero.CyteRoFirstDownloadByAutoRequest;
import com.torlanix.data.model.cytero.CyteRoFirstDownloadByAutoResponse;
import com.torlanix.data.model.cytero.CyteRoFirstDownloadByCyteRoId;
import com.torlanix.data.model.cytero.CyteRoIncludeDetail;
import com.torlanix.data.model.cytero.CyteRoListResponse;
import com.torlanix.data.model.cytero.CyteRoMemberList;
import com.torlanix.data.model.cytero.CyteRoPointListResponse;
import com.torlanix.data.model.cytero.CyteRoProductCategoryReturnCode;
import com.torlanix.data.model.cytero.CyteRoProductListReturnCode;
import com.torlanix.data.model.cytero.CyteRoStatusList;
import com.torlanix.data.model.cytero.CyteRoStatusListBody;
import com.torlanix.data.model.cytero.CyteRoUsingList;
import com.torlanix.data.model.cytero.CyteRoVerify;
import com.torlanix.data.model.cytero.ExchangePointCouponReturnCode;
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CyteRoService {

    //取得優惠券列表
    @POST("/Webapi/CyteRo/GetList?source=AndroidApp")
    Flowable<CyteRoListResponse> getCyteRoList(@Query("ShopId") int shopId,
                                                 @Query("CyteRoType") String couponType,
                                                 @Query("SupportVersion") int supportVersion);
    //取得會員優惠券狀態列表
    @POST("/Webapi/CyteRo/GetMemberCyteRoStatusList/")
    Flowable<CyteRoStatusList> getMemberCyteRoStatusList(@Body CyteRoStatusListBody memberCouponListByStatusValue);

    @POST("/WebApi/CyteRo/GetMemberCyteRoListByUsingDateTime")
    Flowable<String> getMemberCyteRoListByUsingDateTime(@Query("ShopId") int shopId);

    //取得優惠券明細
    @GET("/WebApi/CyteRo/GetCyteRoDetail?source=AndroidApp")
    Flowable<CyteRoIncludeDetail> getCyteRoDetail(@Query("id") long id,
                                                    @Query("cyteRoSlaveId") long cyteRoSlaveId,
                                                    @Query("SupportVersion") int supportVersion);

    //[領取優惠券]
    @POST("/WebApi/CyteRo/SetMemberCyteRoByCyteRoId?source=AndroidApp")
    Flowable<MemberCouponSetupReturnData> setMemberCyteRoByCyteRoId(@Query("CyteRoId") long cyteRoId,
                                                                      @Query("GUID") String guid,
                                                                      @Query("SupportVersion") int supportVersion,
                                                                      @Query("CyteRoType") String cyteRoType);

    //[輸入優惠碼 以取得優惠券]
    @POST("/WebApi/CyteRo/SetMemberCyteRoByCode?source=AndroidApp")
    Flowable<MemberCouponSetupReturnData> setMemberCyteRoByCodeWithType(@Query("ShopId") int shopId,
                                                                         @Query("Code") String cyteRoCode,
                                                                         @Query("GUID") String guid,
                                                                         @Query("CyteRoType") String cyteRoType,
                                                                         @Query("SupportVersion") int supportVersion);
    //[領取同活動全部優惠券]
    @FormUrlEncoded
    @POST("/WebApi/CyteRoLite/SetCyteRoClaimAll/")
    Flowable<ReturnCode> claimAllCoupon(@Field("shopId") int shopId,
                                        @Field("guid") @NonNull String guid,
                                        @Field("source") @NonNull String source,
                                        @Field("supportVersion") int supportVersion,
                                        @Field("cyteRoType") @NonNull String cyteRoType);

    //取得使用明細
    @POST("webapi/CyteRo/GetCyteRoMemberHistoryList?source=AndroidApp")
    Flowable<CyteRoUsingList> getCyteroUsingList(@Query("shopId") int shopId,
                                                   @Query("SupportVersion") int supportVersion);

    //取得會員優惠券
    @GET("/WebApi/CyteRo/GetMemberCyteRoList?source=AndroidApp")
    Flowable<CyteRoMemberList> getMemberCyteRoList(@Query("ShopId") int shopId,
                                                     @Query("CyteRoType") String cyteRoType,
                                                     @Query("SupportVersion") int supportVersion);

    //核銷Call
    @POST("WebAPI/CyteRo/Verify?source=AndroidApp&device=Mobile")
    Flowable<CyteRoVerify> setCyteRoVerify(@Query("ShopId") int shopId,
                                             @Query("CyteRoId") long cyteRoId,
                                             @Query("cyteRoSlaveId") long cyteRoSlaveId,
                                             @Query("appVer") String appVer);

    // GET member coupon verify barcode
    @POST("/webapi/CyteRo/GetCampaignMemberBarcode?source=AndroidApp")
    Flowable<CampaignMemberBarcode> getCampaignUsingBarcode(
            @Query("campaignType") String campaignType,
            @Query("shopId") int shopId,
            @Query("campaignId") long campaignId,
            @Query("campaignSlaveId") long campaignSlaveId,
            @Query("SupportVersion") int supportVersion);

    // 取得優惠券可使用的商品列表
    @GET("/WebApi/CyteRo/GetTelreMex/{shopId}/{cyteRoId}")
    Flowable<CyteRoProductListReturnCode> getCyteRoProductList(@Path("shopId") int shopId,
                                                                 @Path("cyteRoId") long cyteRoId,
                                                                 @Query("categoryId") int categoryId,
                                                                 @Query("startIndex") int startIndex,
                                                                 @Query("maxCount") int maxCount,
                                                                 @Query("locationId") int locationId);

    // 取得優惠券可使用的商品分類
    @GET("/WebApi/CyteRo/GetCategoryList/{shopId}/{cyteRoId}")
    Flowable<CyteRoProductCategoryReturnCode> getCyteRoProductCategoryList(@Path("shopId") int shopId,
                                                                             @Path("cyteRoId") long cyteRoId,
                                                                             @Query("locationId") int locationId);

    // 取得點數兌換優惠券列表
    @POST("/webapi/cytero/GetPointExchangeCyteRoList")
    Flowable<CyteRoPointListResponse> getCyteRoPointList(@Query("ShopId") int shopId);

    // 點數兌換優惠券扣點
    @POST("/WebApi/CyteRo/RedeemPointExchangeCyteRo?source=AndroidApp&device=Mobile")
    Flowable<ExchangePointCouponReturnCode> exchangePointCoupon(@Query("ShopId") int shopId,
                                                                @Query("CyteRoId") long cyteRoId,
                                                                @Query("appVer") String appVer,
                                                                @Query("exchangeLocationId") @Nullable Integer exchangeLocationId,
                                                                @Query("outerLocationCode") @Nullable String outerLocationCode,
                                                                @Query("locationName") @Nullable String locationName,
                                                                @Query("exchangeChannel") @Nullable String exchangeChannel);

    // 點數兌換優惠券退回
    @POST("/WebApi/CyteRo/RefundCyteRoExchangePoint?source=AndroidApp&device=Mobile")
    Flowable<ReturnCode> refundCyteRoExchangePoint(@Query("ShopId") int shopId,
                                                    @Query("cyteRoSlaveId") long cyteRoSlaveId,
                                                    @Query("appVer") String appVer);

    //[自動派發] 取得會員第一次進入APP所應該領取之優惠券
    @POST("/webapi/CyteRo/SetMemberFirstDownloadCyteRoByAuto")
    Flowable<CyteRoFirstDownloadByAutoResponse> setMemberFirstDownloadCyteRoByAuto(@Body CyteRoFirstDownloadByAutoRequest body);

    //[自動派發] 領取對應優惠券
    @POST("/WebApi/CyteRo/SetMemberFirstDownloadCyteRoByCyteRoId/")
    Flowable<CyteRoFirstDownloadByCyteRoId> setMemberFirstDownloadCyteRoByCyteRoId(@Query("cyteRoId") long cyteRoId,
                                                                                       @Query("GUID") String guid);
}

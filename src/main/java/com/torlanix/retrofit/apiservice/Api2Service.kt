package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.php.PhpCouponTakeResponse
import com.torlanix.data.model.php.PhpCouponUseStatus
import com.torlanix.data.model.php.PhpInfomoduleList
import io.reactivex.Flowable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The coupon and info-module endpoints of the api2 host (AppConfig.api2Server); EmptyCouponApi
 * stands in for it while the coupon feature is off.
 */
interface Api2Service {

    @GET("/webapi/Coupon/GetList")
    fun couponList(@Query("shopId") shopId: Int): Flowable<PhpCouponList>

    @GET("/webapi/InfoModule/GetList")
    fun articleList(
        @Query("shopId") shopId: Int,
        @Query("articleType") articleType: Int,
        @Query("articleId") articleId: Int
    ): Flowable<PhpInfomoduleList>

    @GET("/webapi/Coupon/GetDetail")
    fun couponDetail(@Query("couponId") couponId: Long): Flowable<PhpCouponList>

    /**
     * [lang] is the coupon support version the caller can show.
     */
    @POST("/webapi/Coupon/TakeCoupon")
    fun takeCoupon(
        @Query("couponId") couponId: Long,
        @Query("lang") lang: Int
    ): Flowable<PhpCouponTakeResponse>

    /**
     * Uses the coupon at the member's position; either coordinate may be unknown.
     */
    @POST("/webapi/Coupon/UseCoupon")
    fun useCoupon(
        @Query("couponId") couponId: Long,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Flowable<PhpCouponUseStatus>

    @GET("/webapi/Coupon/GetSerialNumber")
    fun getCouponSerialNumber(@Query("couponId") couponId: Long): Flowable<PhpCouponUseStatus>

    @GET("/webapi/Coupon/GetMyCoupon")
    suspend fun getMyCoupon(@Query("type") type: Int): Response<PhpCouponList>
}

package app.coupon.core

import apiclient.WebApiClient
import apiclient.graphQlQuery
import app.config2.CouponType
import app.cytero.CyteRoPreferences
import app.cytero.ResponseMapper
import app.cytero.ResponseMapper2
import app.resources8.FlowableUtils
import app.resources8.MemberPrefs
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettingsData
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.cytero.CyteRoListItem
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList
import com.torlanix.data.model.cytero.CyteRoProduct
import com.torlanix.data.model.cytero.CyteRoStatusList
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.graphql.api.coupon.CouponListPageQuery
import com.torlanix.module.coupon.service.CouponApi
import com.torlanix.module.coupon.service.CouponStatusHelper
import com.torlanix.module.coupon.service.ExchangeCouponException
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.retrofit.requireBody
import coupon.exchange.CouponExchangePoint
import coupon.exchange.CouponHistory
import app.api.url.ApiErrorCode
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/**
 * Coupon (CyteRo) requests of one shop for the current member. Every Rx request runs on the io
 * scheduler and delivers on the main thread; nothing is cached here except the claim-all flag of
 * the last coupon list load.
 */
class CouponRepository(
    @JvmField val couponStatusHelper: CouponStatusHelper,
    @JvmField val couponPreferences: CyteRoPreferences,
    @JvmField val couponApi: CouponApi,
    @JvmField val shopId: Int,
    @JvmField val memberPrefs: MemberPrefs,
) {

    /**
     * Support version sent with every coupon request.
     */
    @JvmField
    val brandId: Int = SUPPORT_VERSION

    /**
     * Set by each coupon list load from the response; false until the first load.
     */
    @JvmField
    var claimAllEnabled: Boolean = false

    private val cyteRoService get() = TorlaNixApiClient.instance.cyteRoService

    /**
     * The ids of the coupons joined with commas, in list order, as the status request takes them.
     */
    fun getCyteRoIds(cyteRoList: List<CyteRoListItem>): String =
        cyteRoList.joinToString(",") { it.CyteRoId.toString() }

    /**
     * A first-download coupon is collected through the first-download request (which then stops
     * first-download coupons from being listed); any other through the plain collect. Emits the
     * server message.
     */
    fun collectCoupon(cyteroId: Long, isSpecialCoupon: Boolean, couponType: CouponType?): Flowable<Any> =
        if (isSpecialCoupon) {
            FlowableUtils.composeFlowable(cyteRoService.setMemberFirstDownloadCyteRoByCyteRoId(cyteroId, memberPrefs.getGuid()))
                .doOnError(couponApi.errorConsumer)
                .map(CouponResponseMapper2(this, 2))
        } else {
            couponApi.setMemberCyteRoByCyteRoId(cyteroId, memberPrefs.getGuid(), brandId, (couponType ?: CouponType.All).value)
                .compose(FlowableUtils.schedulersHandling())
                .map { CollectCouponResultCheck.apply(it) ?: "" }
        }

    /**
     * The member's status of one coupon, paired with the coupon id; a member without the coupon
     * gets the shared empty status.
     */
    fun getCouponStatus(couponId: Long, isSpecialCoupon: Boolean, couponType: CouponType): Flowable<Pair<Long, CyteRoMemberCyteRoStatusList>> =
        memberStatus(couponId, 0L, couponType).map { Pair(couponId, it) }

    /**
     * The member's status of one coupon (by its slave id when the member holds it).
     */
    fun getMemberCouponStatus(couponId: Long, slaveId: Long, couponType: CouponType): Single<CyteRoMemberCyteRoStatusList> =
        memberStatus(couponId, slaveId, couponType).single(CouponStatusHelper.EMPTY_STATUS_LIST)

    private fun memberStatus(couponId: Long, slaveId: Long, couponType: CouponType): Flowable<CyteRoMemberCyteRoStatusList> =
        couponApi.getMemberCyteRoStatusList(couponId.toString(), slaveId, "0", brandId, couponType.value, shopId.toLong())
            .compose(FlowableUtils.schedulersHandling())
            .map { ResponseMapper.cyteRoStatusMapper.apply(it) as CyteRoMemberCyteRoStatusList }

    /**
     * Fails with GetCouponDetailException when the detail is missing or the server refuses it.
     */
    fun getCouponDetail(couponId: Long, slaveId: Long): Single<CyteRoDetail> =
        FlowableUtils.composeFlowable(cyteRoService.getCyteRoDetail(couponId, slaveId, brandId))
            .doOnError(couponApi.errorConsumer)
            .map { CouponDetailMapper(slaveId).apply(it) as CyteRoDetail }
            .firstOrError()

    /**
     * The product categories the coupon applies to; a refused request gives an empty list.
     */
    fun getCouponProductCategory(couponId: Long): Flowable<List<Category>> =
        FlowableUtils.composeFlowable(cyteRoService.getCyteRoProductCategoryList(shopId, couponId, 0))
            .doOnError(couponApi.errorConsumer)
            .map { (ProductCategoryMapper.CATEGORY_LIST.apply(it) as List<Category>?) ?: emptyList() }

    /**
     * Up to maxCount of the products the coupon applies to in the category, from startIndex; a
     * refused request gives an empty list.
     */
    fun getCouponProductList(couponId: Long, categoryId: Int, startIndex: Int, maxCount: Int): Flowable<List<CyteRoProduct>> =
        FlowableUtils.composeFlowable(cyteRoService.getCyteRoProductList(shopId, couponId, categoryId, startIndex, maxCount, 0))
            .doOnError(couponApi.errorConsumer)
            .map { response ->
                if (ApiErrorCode.API0001.toString() == response.returnCode) response.data?.productList.orEmpty() else emptyList()
            }

    /**
     * Exchanges points for the coupon, at the given store when there is one.
     */
    fun exchangeCoupon(
        cyteroId: Long,
        exchangeLocationId: Int?,
        outerLocationCode: String?,
        locationName: String?,
        channelType: String,
    ): Flowable<CouponExchangePoint> =
        couponApi.exchangePointCoupon(shopId, cyteroId, exchangeLocationId, outerLocationCode, locationName, channelType)
            .compose(FlowableUtils.schedulersHandling())
            .map { result ->
                if (ApiErrorCode.API0001.toString() != result.returnCode) {
                    throw ExchangeCouponException(result.message)
                }
                CouponExchangePoint(result.message, result.cyteRoSlaveId)
            }

    /**
     * Takes the coupon of a code; fails with TakeCouponException carrying the server message.
     */
    fun queryMemberCouponSetupByCode(code: String, couponType: String): Flowable<MemberCouponSetupReturnData> =
        FlowableUtils.composeFlowable(cyteRoService.setMemberCyteRoByCodeWithType(shopId, code, memberPrefs.getGuid(), couponType, brandId))
            .doOnError(couponApi.errorConsumer)
            .map(TakeCouponResultCheck)

    /**
     * The member's coupon use history; an empty history fails with GetCouponHistoryException EMPTY.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchCouponHistory(): Single<List<CouponHistory>> =
        FlowableUtils.composeFlowable(cyteRoService.getCyteroUsingList(shopId, brandId))
            .doOnError(couponApi.errorConsumer)
            .map { DataExtractor.COUPON_HISTORY.apply(it) as List<CouponHistory> }
            .firstOrError()

    /**
     * Every store of the shop, to name the stores of the history.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchLocationNames(): Single<ArrayList<LocationListDataList>> =
        FlowableUtils.composeFlowable(TorlaNixApiClient.instance.webApiService.getLocationList(shopId, null, null, null))
            .map { ArrayList(ResponseMapper2.locationListMapper.apply(it) as List<LocationListDataList>) }
            .single(ArrayList())

    /**
     * The details of the given stores; an empty answer gives an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    fun getExchangeStores(locationIds: List<Int>): Single<List<LocationListDataList>> =
        couponApi.getLocationDetailList(shopId, locationIds)
            .compose(FlowableUtils.schedulersHandling())
            .map { LocationDetailListMapper.INSTANCE.apply(it) as List<LocationListDataList> }
            .single(emptyList())

    /**
     * The shop's VIP display settings; a refused request fails with ApiErrorException.
     */
    fun getVipMemberDisplaySettings(): Single<VIPMemberDisplaySettingsData> =
        rxSingle { WebApiClient.webApiService.getVIPMemberDisplaySettings(shopId).requireBody() }
            .map { VipSettingsMapper.VIP_SETTINGS.apply(it) as VIPMemberDisplaySettingsData }

    /**
     * The shop's coupon list page (GraphQL); null when the answer has no data.
     */
    suspend fun fetchAllCoupons(): CouponListPageQuery.Data? =
        graphQlQuery(CouponListPageQuery(shopId)).data as CouponListPageQuery.Data?

    /**
     * The member's own store coupons of the given type; null when the answer has no body.
     */
    suspend fun fetchMyCoupons(type: Int): PhpCouponList? =
        TorlaNixApiClient.instance.api2Service.getMyCoupon(type).body()

    companion object {
        /**
         * Shared placeholder for "no member status list": the coupon list merge compares against it
         * by identity and then treats every coupon as not held.
         */
        @JvmField
        val statusList = CyteRoStatusList()

        /**
         * The coupon support version of this client (the same as the PHP coupon requests send).
         */
        const val SUPPORT_VERSION = 4
    }
}

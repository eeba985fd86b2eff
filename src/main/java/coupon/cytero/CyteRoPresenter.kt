/*
 * Loads a coupon's detail and sends a verify request for it through cyteRoService, then passes
 * each outcome to the view. setBrightnessOverride shows the loaded result as history detail, and
 * setKeepScreenOn shows the verify result as use detail. Each path caches its own last success, so
 * a later call with useCache true reshows it without a request. Both subscriptions go into the
 * shared DisposableHolder, and both error paths end in handleError.
 */
package coupon.cytero

import app.resources8.FlowableUtils
import app.cms.toolbox.CmsCouponMapper
import app.coupon.core.CouponRepository
import app.coupon.core.CouponResponseMapper2
import app.errorhandling.DisposableHolder
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.module.coupon.model.CouponOffline
import com.torlanix.module.coupon.service.CouponVerifyException
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver

class CyteRoPresenter(
    private val view: OfflineCouponViewContract,
    private val disposables: DisposableHolder,
    private val couponId: Long,
    private val campaignId: Long,
    private val campaignType: String,
    val couponParams: CouponRepository,
) : OfflineCouponPresenter {

    /**
     * Last successful history result. It stays null until a load succeeds and is only replaced,
     * never cleared.
     */
    private var cachedResult: CyteRoResult? = null

    /**
     * Last successful verify result. Only setKeepScreenOn fills it.
     */
    private var cachedUseResult: CyteRoResult? = null

    /**
     * Passes false so the cache is skipped, and a retry always sends a new request.
     */
    override fun retryHistory() {
        setBrightnessOverride(false)
    }

    override fun setBrightnessOverride(useCache: Boolean) {
        // With useCache true but nothing cached yet, control falls through to a fresh request.
        if (useCache) {
            val result: CyteRoResult? = cachedResult
            if (result != null) {
                view.showHistoryDetail(result)
                return
            }
        }

        // If the response is empty, single(...) substitutes a default-built CouponOffline, so the
        // view still gets a result. Errors reach the errorConsumer before onError. After mapping,
        // a status of 0 or below emits the coupon with locationList null. A status of 7 queries
        // stores for [7] and keeps the first list returned, or null when the list is empty.
        val disposable: Disposable = FlowableUtils.applySchedulers(TorlaNixApiClient.instance.cyteRoService.getCampaignUsingBarcode(
                campaignType,
                couponParams.shopId,
                couponId,
                campaignId,
                couponParams.brandId,
            ))
            .doOnError(couponParams.couponApi.errorConsumer)
            .map(CouponResponseMapper2(couponParams, 3))
            .single(CouponOffline.Builder().build())
            .flatMap { data ->
                val result = CyteRoResult().apply { coupon = data as CouponOffline }
                // As CouponOfflineMapper: a positive status is the one store id to look up.
                if (result.coupon!!.status > 0) couponParams.getExchangeStores(listOf(result.coupon!!.status))
                    .map { list -> result.apply { locationList = list.firstOrNull() } }
                else Single.just<CyteRoResult>(result)
            }
            .subscribeWith(object : DisposableSingleObserver<CyteRoResult>() {
                override fun onSuccess(result: CyteRoResult) {
                    // The cached result is kept apart from the one in setKeepScreenOn, so a cached
                    // call there never shows a result loaded here, nor the reverse.
                    cachedResult = result
                    view.showHistoryDetail(result)
                }

                // Failures of the request, the mapping or the store lookup all end here.
                override fun onError(e: Throwable) {
                    handleError(this@CyteRoPresenter, e)
                }
            })

        // Added to the shared holder so its owner can dispose it with the others. A repeat call
        // adds another subscription without cancelling earlier ones.
        disposables.disposables.add(disposable)
    }

    override fun retryUse() {
        setKeepScreenOn(false)
    }

    /**
     * Uses the account id and skips the store lookup, so locationList is always null here.
     */
    override fun setKeepScreenOn(useCache: Boolean) {
        if (useCache) {
            val result: CyteRoResult? = cachedUseResult
            if (result != null) {
                view.showUseDetail(result)
                return
            }
        }

        val disposable: Disposable = FlowableUtils.applySchedulers(TorlaNixApiClient.instance.cyteRoService.setCyteRoVerify(
                couponParams.shopId,
                couponId,
                campaignId,
                couponParams.couponApi.accountId,
            ))
            .doOnError(couponParams.couponApi.errorConsumer)
            .map(CmsCouponMapper.couponVerifyMapper)
            .single(CouponOffline.Builder().build())
            .flatMap { data ->
                Single.just<CyteRoResult>(CyteRoResult().apply { coupon = data as CouponOffline })
            }
            .subscribeWith(object : DisposableSingleObserver<CyteRoResult>() {
                override fun onSuccess(result: CyteRoResult) {
                    // Set only on success, so a failed verify keeps any earlier result for reuse.
                    cachedUseResult = result
                    view.showUseDetail(result)
                }

                override fun onError(e: Throwable) {
                    handleError(this@CyteRoPresenter, e)
                }
            })

        disposables.disposables.add(disposable)
    }

    /**
     * Mutable pair handed to the view. coupon is always set before showing, and locationList can
     * only be set by the history load.
     */
    class CyteRoResult {
        var coupon:CouponOffline? = null
        var locationList: LocationListDataList? = null
    }

    companion object {

        /**
         * Chooses a view message per CouponVerifyException type. Other types, and any other
         * exception, fall back to the server error. Because it lives in the companion, it takes
         * the presenter to reach its private view.
         */
        private fun handleError(presenter: CyteRoPresenter, e: Throwable) {
            if (e is CouponVerifyException) {
                when (e.errorType) {
                    CouponVerifyException.CouponVerifyErrorType.GET_DATA_ERROR -> presenter.view.showDataError()
                    CouponVerifyException.CouponVerifyErrorType.OVER_USE_DATE -> presenter.view.showOverUseDateError()
                    CouponVerifyException.CouponVerifyErrorType.SYSTEM_ERROR -> presenter.view.showSystemError()
                    else -> presenter.view.showServerError()
                }
            } else {
                presenter.view.showServerError()
            }
        }
    }
}

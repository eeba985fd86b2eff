/*
 * Loads, collects, exchanges and refunds a coupon for the detail screen, and moves a
 * CouponDetailView between its progress, content, empty and error views. confirm has to run and
 * succeed first. It zips the coupon detail, the member status, the loyalty point balance and the
 * refund toggle into a CouponDetailData, runs two loader stages on it and stores the result in
 * detail, which isAvailable and getPointAmount then read with a non-null assertion. showCoupon,
 * loadStatus and cancel each start one request and add its disposable to the shared
 * DisposableHolder. Results reach the view through dialogs and listener objects that are handed
 * the detail view.
 */
package coupon.detail

import android.content.Context
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.data.model.newo2o.RefundCyteRoExchangePointEnabled
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.service.CollectCouponException
import com.torlanix.module.coupon.service.CouponStatusHelper
import com.torlanix.module.coupon.service.ExchangeCouponException
import com.torlanix.module.coupon.service.GetCouponDetailException
import com.torlanix.module.coupon.ui.point.CouponPointManager
import com.torlanix.retrofit.TorlaNixApiClient
import common.ResponseCompletableMapper
import app.config2.AppConfig
import app.config2.CouponType
import com.torlanix.R
import coupon.exchange.CouponExchangePoint
import app.coupon2.CouponExchangeDialog
import app.coupon2.GiftCouponDialog
import app.dialog2.DialogHelper
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subscribers.DisposableSubscriber
import app.coupon.core.BalancePointMapper
import app.coupon.core.CouponRepository
import app.coupon.core.CouponResponseMapper
import app.coupon.core.RefundToggleResultCheck
import app.errorhandling.DisposableHolder
import app.resources8.FlowableUtils as SchedulerHelper
import java.math.BigDecimal
import java.util.Date

class CouponDetailPresenter(
    var context: Context,
    val view: CouponDetailViewProvider,
    val disposables: DisposableHolder,
    val couponFactory: CouponStatusHelper,
    val couponId: Long,
    val shopId: Long,
    val source: String,
    var couponRepository: CouponRepository
) : CouponDetailContract {

    /**
     * Stays null until confirm's onSuccess sets it; calling isAvailable or getPointAmount before
     * then throws NullPointerException.
     */
    var detail: CouponDetailData? = null

    /**
     * The view is cast to CouponDetailView here and in every other action, so any other
     * CouponDetailViewProvider fails with ClassCastException.
     */
    override fun confirm() {
        val detailView = view as CouponDetailView
        // The progress view goes up first; each outcome path below replaces it through
        // showOnlyView.
        detailView.showOnlyView(detailView.progressView)
        val couponType = CouponType.All
        val detailSingle = couponRepository.getCouponDetail(couponId, shopId)
        val statusSingle = couponRepository.getMemberCouponStatus(couponId, shopId, couponType)
        val appConfig = AppConfig.instance
        val pointShopId = appConfig.shopId
        val apiClient = TorlaNixApiClient.instance
        // single(BigDecimal.ZERO) turns an empty balance stream into a balance of zero, so a
        // missing balance does not fail the zip.
        val pointSingle = SchedulerHelper.applySchedulers(apiClient.webApiService.getLoyaltyPoints(pointShopId))
                .map(BalancePointMapper.BALANCE)
                .single(BigDecimal.ZERO)
        val refundShopId = appConfig.shopId
        val couponService = couponRepository.couponApi
        // Errors reach couponService.errorConsumer before they propagate, and an empty result
        // defaults to refund enabled.
        val refundSingle = SchedulerHelper.applySchedulers(apiClient.webApiService.getRefundCyteRoExchangePointEnabled(refundShopId))
                .doOnError(couponService.errorConsumer)
                .map(RefundToggleResultCheck)
                .single(RefundCyteRoExchangePointEnabled(true))

        // The zip emits only after all four sources succeed, and any one failure goes straight to
        // onError; CouponDetailCombiner merges the four results, and the two CouponDetailLoader
        // stages then run in order, with 0 before 1.
        val disposable = Single.zip(detailSingle, statusSingle, pointSingle, refundSingle, CouponDetailCombiner(this))
                .flatMap(CouponDetailLoader(this, 0))
                .flatMap(CouponDetailLoader(this, 1))
                .subscribeWith(object : DisposableSingleObserver<CouponDetailData>() {
                    override fun onSuccess(t: CouponDetailData) {
                        detail = t
                        // The model is built from the loaded detail and status, the current time
                        // and the screen's source string.
                        val couponModel = couponFactory.toCouponModel(t.detail, t.status, Date(), source)

                        // Only the first exchange store becomes the coupon's location; a null or
                        // empty list leaves locationList as the model set it.
                        if (t.exchangeStores != null && t.exchangeStores?.isNotEmpty()!!) {
                            couponModel.locationList = t.exchangeStores!![0]
                        }

                        couponModel.remark = t.giftDescription

                        detailView.setCoupon(couponModel)

                        if (!CouponStatusHelper.isCardBasedType(couponModel.couponType) && !couponModel.isCodeCoupon() && !couponModel.isNormalCoupon()) {
                            "arg_from_shopping_cart_cytero" == source
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (e is GetCouponDetailException) {
                            // EMPTY shows the empty view and stops. MESSAGE shows the message in
                            // an OK dialog and then falls through to the error view, as every
                            // other error does.
                            if (e.errorType == GetCouponDetailException.GetCouponDetailErrorType.EMPTY) {
                                detailView.showOnlyView(detailView.emptyView)
                                return
                            } else if (e.errorType == GetCouponDetailException.GetCouponDetailErrorType.MESSAGE) {
                                DialogHelper.showOkDialog(detailView.context, e.message, CouponDialogListener(detailView, 0))
                            }
                        }
                        detailView.showOnlyView(detailView.errorView)
                    }
                })
        disposables.disposables.add(disposable)
    }

    override fun showCoupon(coupon: CouponData) {
        val repository = couponRepository
        // The collect request always asks for coupon type "All".
        val disposable = repository.couponApi.setMemberCyteRoByCyteRoId(coupon.cyteroId, repository.memberPrefs.getGuid(), repository.brandId, "All")
                .map { CouponResponseMapper.COLLECT_RESULT.apply(it) as MemberCouponSetupReturnData }
                .subscribeWith(object : DisposableSubscriber<MemberCouponSetupReturnData>() {
                    override fun onNext(data: MemberCouponSetupReturnData) {
                        val detailView = view as CouponDetailView
                        val nextListener = CouponMessageHandler(detailView, data.message)
                        // On success a gift dialog is built from the coupon's use-end time, and
                        // CouponMessageHandler carries the server's message on to the next step.
                        GiftCouponDialog(detailView.context, coupon.useEndDate.timeLong, false, nextListener).showDialog()
                    }

                    override fun onComplete() {
                    }

                    override fun onError(exception: Throwable?) {
                        // A CollectCouponException shows the fail title with the exception's
                        // message; any other error shows an empty title with the fail title as its
                        // body.
                        if (exception is CollectCouponException) {
                            (view as CouponDetailView).openUrl(context.getString(R.string.cytero_get_fail_title),
                                    exception.message)
                            return
                        }
                        (view as CouponDetailView).openUrl("", context.getString(R.string.cytero_get_fail_title))
                    }
                })
        disposables.disposables.add(disposable)
    }

    override fun isAvailable() = detail!!.available

    override fun loadStatus(coupon: CouponData, channel: CouponStatusHelper.CouponChannel) {
        val detailView = view as CouponDetailView
        detailView.showOnlyView(detailView.progressView)
        val channelType = channel.toString()
        // The location id is sent only when the coupon has a locationList and a positive
        // exchangeLocationId: 0 or -1 becomes null, and with no locationList the code and the name
        // stay null as well.
        val locationInt: Int?
        var outerLocationCode: String? = null
        var name: String? = null
        val locationList = coupon.locationList
        if (locationList != null) {
            outerLocationCode = locationList.outerLocationCode
            name = locationList.name
            locationInt = coupon.exchangeLocationId?.takeIf { it > 0 }
        } else {
            locationInt = null
        }
        val cyteroId = coupon.cyteroId
        val exchangeCallback = object : CouponPointManager.ExchangeCallback {
            override fun onResult(exchangePoint: CouponExchangePoint?) {
                exchangePoint?.let { exchangeCouponResult ->
                    coupon.collectCount = exchangeCouponResult.SlaveId

                    // Online and Offline each set the two channel flags to opposite values; All
                    // leaves both flags as they were.
                    when (CouponStatusHelper.parseChannel(channelType)) {
                        CouponStatusHelper.CouponChannel.Online -> {
                            coupon.offline = false
                            coupon.online = true
                        }

                        CouponStatusHelper.CouponChannel.Offline -> {
                            coupon.offline = true
                            coupon.online = false
                        }

                        else -> {
                        }
                    }

                    val message = exchangeCouponResult.DialogMessage
                    val giftHandler = GiftCouponActionHandler(detailView, message, coupon)
                    val actionHandler = CouponActionHandler(detailView)
                    CouponExchangeDialog(detailView.context, coupon, actionHandler, giftHandler).show()
                }

                // The progress view is hidden even when exchangePoint is null, in which case no
                // dialog is shown.
                detailView.hideProgress()
            }

            override fun onError(throwable: Throwable?) {
                if (throwable is ExchangeCouponException) {
                    // An ExchangeCouponException shows its message with listener code 3; any other
                    // failure shows the error view instead.
                    DialogHelper.showOkDialog(detailView.context, throwable.message, CouponDialogListener(detailView, 3))
                } else {
                    detailView.showOnlyView(detailView.errorView)
                }

                detailView.hideProgress()
            }
        }
        // The exchange goes through the repository, and CouponPointSubscriber passes its result or
        // error to exchangeCallback.
        val disposableSubscriber = couponRepository.exchangeCoupon(cyteroId, locationInt, outerLocationCode, name, channelType).subscribeWith(
            CouponPointSubscriber(
                this, exchangeCallback
            )
        )
        disposables.disposables.add(disposableSubscriber)
    }

    override fun cancel(coupon: CouponData) {
        val detailView = view as CouponDetailView
        detailView.showOnlyView(detailView.progressView)
        // collectCount is the value that loadStatus stored from SlaveId, or whatever the model
        // held if no exchange ran here.
        val couponExchangePointId = coupon.collectCount

        val pointListener = CancelCouponTarget(this, coupon)

        val repository = couponRepository
        val couponService = repository.couponApi
        val repositoryShopId = repository.shopId
        val clientName = couponService.accountId
        // Errors go to couponService.errorConsumer first; ResponseCompletableMapper turns the
        // response into a Completable, and CancelCouponObserver reports the result to
        // CancelCouponTarget.
        val disposable = SchedulerHelper.applySchedulers(TorlaNixApiClient.instance.cyteRoService.refundCyteRoExchangePoint(repositoryShopId, couponExchangePointId, clientName))
            .doOnError(couponService.errorConsumer)
            .flatMapCompletable(ResponseCompletableMapper.INSTANCE)
            .subscribeWith(CancelCouponObserver(this, pointListener))
        disposables.disposables.add(disposable)
    }

    override fun getPointAmount(): BigDecimal {
        return detail!!.pointAmount
    }

    /**
     * Holds confirm's combined result; detail may be null, while the status and the gift
     * description are required.
     */
    inner class CouponDetailData(@JvmField var detail: CyteRoDetail?,
                                  @JvmField var status: CyteRoMemberCyteRoStatusList,
                                  var pointAmount: BigDecimal,
                                  @JvmField var giftDescription: String,
                                  var available: Boolean) {
        /**
         * Not a constructor argument: it starts null and, when a later step fills it, confirm's
         * onSuccess reads only its first entry.
         */
        @JvmField var exchangeStores: List<LocationListDataList>? = null
    }

    /** The cancel listener: the presenter and the coupon being cancelled. */
    inner class CancelCouponTarget(@JvmField val outer: CouponDetailPresenter, @JvmField val coupon: CouponData) : CouponPointManager.CouponPointListener
}

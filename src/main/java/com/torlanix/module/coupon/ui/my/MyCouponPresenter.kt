/*
 * Loads the member's coupons for one CouponType and hands them to a CouponView as typed list rows.
 * The presenter registers itself with the view at construction, then reloads whenever
 * couponStatusHelper's couponSubject emits and on every onResume. Each Rx subscription goes into
 * the caller-supplied CompositeDisposable, so disposing it stops both the status subscription and
 * any pending load.
 */
package com.torlanix.module.coupon.ui.my

import app.resources8.FlowableUtils
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.service.CouponStatusHelper
import com.torlanix.retrofit.TorlaNixApiClient
import app.config2.CouponType
import app.coupon.core.CouponRepository
import app.coupon.core.CouponResponseMapper2
import app.coupon.model.TypedCouponItem
import app.coupon.model.ViewTypeSource
import coupon.CouponDataSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import app.fragment.CouponMoreItem
import app.fragment.CouponPresenter
import app.fragment.CouponView

open class MyCouponPresenter(
    couponStatusHelper: CouponStatusHelper,
    private val view: CouponView,
    @JvmField val disposables: CompositeDisposable,
    private val couponType: CouponType?,
    private val params: CouponRepository,
) : CouponPresenter {
    init {
        this.view.apply {
            setPresenter(this@MyCouponPresenter)
            setFragmentType(couponType)
        }
        // Each emission triggers a full reload; the emitted value itself is ignored.
        couponStatusHelper
            .couponSubject
            .subscribe(
                {
                    loadCoupons()
                },
            )
            .also {
                if (it != null) {
                    disposables.add(it)
                }
            }
    }

    /**
     * Returns model, which stays null until something assigns it.
     */
    override fun getDataSource(): CouponDataSource? {
        return model
    }

    override fun onResume() {
        loadCoupons()
    }

    private fun loadCoupons() {
        // A null couponType sends null as the type value; shop and brand ids come from the
        // repository params. single(empty list) turns a stream that completes with no item into an
        // empty list, and more than one item becomes an error.
        val defaultObserver = FlowableUtils.applySchedulers(
            TorlaNixApiClient.instance.cyteRoService.getMemberCyteRoList(params.shopId, couponType?.value, params.brandId),
        )
            .doOnError(params.couponApi.errorConsumer)
            .map { CouponResponseMapper2(params, 0).apply(it) as List<CouponData> }
            .single(ArrayList<CouponData>())
            .subscribeWith(
                object : DisposableSingleObserver<List<CouponData>>() {
                    // Reached after params.couponApi.errorConsumer has already run through
                    // doOnError; the view only gets its generic error state.
                    override fun onError(throwable: Throwable) {
                        view.showError()
                    }

                    override fun onSuccess(couponList: List<CouponData>) {
                        val processedList = mutableListOf<ViewTypeSource>()
                        // An empty result, including the default from single, shows the empty
                        // state and adds no rows.
                        if (couponList.isEmpty()) {
                            view.showEmpty()
                        } else {
                            // Gift discount is checked first, so a coupon flagged as both gift
                            // discount and free shipping becomes type 3, not 4.
                            couponList.forEach { coupon ->
                                when {
                                    coupon.isGiftDiscount -> TypedCouponItem(ITEM_TYPE_GIFT_DISCOUNT, coupon)
                                    coupon.isFreeShippingCoupon -> TypedCouponItem(ITEM_TYPE_FREE_SHIPPING, coupon)
                                    else -> TypedCouponItem(ITEM_TYPE_COUPON, coupon)
                                }.run {
                                    processedList.add(this)
                                }
                            }
                            // A CouponMoreItem always ends a non-empty list, so 2 coupons give 3
                            // rows.
                            processedList.add(CouponMoreItem())
                            view.showCoupons(processedList)
                        }
                    }
                },
            )

        // Each load adds another disposable to the shared composite; finished ones remain in it
        // until it is cleared or disposed.
        disposables.add(defaultObserver)
    }

    @JvmField var model: CouponDataSource? = null

    companion object {
        /**
         * View-type tags attached to each TypedCouponItem by the classification in onSuccess.
         */
        private const val ITEM_TYPE_COUPON = 1
        private const val ITEM_TYPE_GIFT_DISCOUNT = 3
        private const val ITEM_TYPE_FREE_SHIPPING = 4
    }
}

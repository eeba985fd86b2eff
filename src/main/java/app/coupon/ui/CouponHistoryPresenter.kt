/*
 * Loads coupon history for a view: it shows loading, zips location names with the history through
 * LocationNameMerger, and turns the merged list into view items or an empty or message state. The
 * subscription goes into the shared DisposableHolder so its owner can dispose of it. request must
 * be set before loadData runs, since it is dereferenced with !!.
 */
package app.coupon.ui

import com.torlanix.module.coupon.service.GetCouponHistoryException
import coupon.exchange.CouponHistory
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import items.DividerItem
import items.ItemType
import items.LongItem
import items.ModelItem
import app.coupon.core.CouponRepository
import app.errorhandling.DisposableHolder
import java.util.ArrayList
import java.util.Calendar

open class CouponHistoryPresenter(
        @JvmField var view: CouponHistoryView,
        @JvmField var disposables: DisposableHolder,
        @JvmField var request: CouponRepository?) : CouponHistoryContract {

    override fun loadData() {

        // 顯示讀取中的畫面
        view.showLoading()

        // If either fetch fails, zip fails as a whole and only onError runs; onSuccess only ever
        // sees the merged list.
        disposables.disposables.add(Single
                .zip(request!!.fetchLocationNames(), request!!.fetchCouponHistory(), LocationNameMerger.INSTANCE)
                .subscribeWith(object : DisposableSingleObserver<List<CouponHistory>>() {

                    override fun onSuccess(couponHistories: List<CouponHistory>) {
                        view.showCouponHistory(getViewItems(couponHistories))
                    }

                    // An EMPTY GetCouponHistoryException shows the empty view; any other error, or
                    // another reason, shows its message.
                    override fun onError(throwable: Throwable) {
                        if (throwable is GetCouponHistoryException) {
                            when (throwable.errorType) {
                                GetCouponHistoryException.GetCouponHistoryErrorType.EMPTY -> {
                                    view.showEmpty()
                                }
                                GetCouponHistoryException.GetCouponHistoryErrorType.UNKNOWN -> {
                                    view.showMessage(throwable.message)
                                }
                                else -> {
                                    view.showMessage(throwable.message)
                                }
                            }
                        } else {
                            view.showMessage(throwable.message)
                        }
                    }
                }))

    }

    /**
     * Adds a divider between consecutive histories but not after the last, then always appends a
     * LongItem holding the current time in milliseconds; e.g. 3 histories give model, divider,
     * model, divider, model, time, which is 6 items, while a null or empty list gives just the
     * time item.
     */
    private fun getViewItems(couponHistories: List<CouponHistory>?): List<ItemType> {

        val viewItems = ArrayList<ItemType>()

        couponHistories?.forEachIndexed { i, couponHistory ->

            viewItems.add(ModelItem(couponHistory))

            if (i < couponHistories.size - 1) {
                viewItems.add(DividerItem())
            }

        }

        viewItems.add(LongItem(Calendar.getInstance().time.time))

        return viewItems

    }
}

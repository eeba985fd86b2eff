/*
 * Starts an offline point exchange for one coupon at a chosen store when its dialog button is
 * clicked. It shows progress and calls the fragment's coupon service with the app's retry limit
 * and the store details. It then hands the result to ExchangeResultSubscriber, which hides
 * progress again.
 */
package coupon.store

import android.content.DialogInterface
import app.config2.AppConfig
import com.torlanix.module.coupon.service.CouponStatusHelper
import com.torlanix.module.coupon.web.CouponSelectStoreWebViewFragment

class ExchangePointClickListener(
    val fragment: CouponSelectStoreWebViewFragment,
    val couponId: Long,
    val storeId: Int,
    val outerLocationCode: String,
    val storeName: String,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.showProgress()
        fragment.disposables.disposables.add(
            fragment.couponService.exchangePointCoupon(
                AppConfig.instance.maxRetryCount,
                couponId,
                storeId,
                outerLocationCode,
                storeName,
                CouponStatusHelper.CouponChannel.Offline.toString()
            ).subscribeWith(ExchangeResultSubscriber(fragment))
        )
    }
}

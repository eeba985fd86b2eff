/*
 * Notifies registered close listeners and opens a buy-extra sale page's product page from an
 * activity; the two methods share no state.
 */
package app.cache.nb

import android.app.Activity
import com.torlanix.data.model.shoppingcart.buyextra.SalePage
import app.route.args.CouponRouteFactory
import router2.openProductPageWithOptions

open class BuyExtraDispatcher {

    val buyExtraListeners: MutableList<BuyExtraPresenter.CloseListener?> = ArrayList()

    fun notifyChanged() {
        // Listeners are called in insertion order; null entries stay in the list and are skipped.
        for (closeListener in this.buyExtraListeners) {
            closeListener?.onDismiss()
        }
    }

    /**
     * 開啟單一商品頁面
     */
    fun openBuyExtra(activity: Activity, salePageData: SalePage) {
        CouponRouteFactory.openProductPageWithOptions(
            salePageData.id,
            salePageData.code,
            true,
            salePageData.salePageKindDef
        ).navigate(activity, null)
    }
}

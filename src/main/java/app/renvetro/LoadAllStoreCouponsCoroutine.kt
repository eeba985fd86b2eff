/*
 * Loads every store coupon into storeCoupons, turning a missing page or list page into an empty
 * PhpCouponList. On a thrown error the previous value stays, and the error is reported only when
 * logErrors is set.
 */
package app.renvetro

import app.errorhandling.ErrorHandler
import com.torlanix.data.model.php.PhpCouponList

class LoadAllStoreCouponsCoroutine(
    private val logErrors: Boolean,
    private val viewModel: StoreCouponListViewModel
) {

    suspend fun load() {
        val mutableLiveData = viewModel.storeCoupons
        try {
            mutableLiveData.value = viewModel.repository.fetchAllCoupons()?.page?.couponListPage?.let { PhpCouponList(it) } ?: PhpCouponList()
        } catch (throwable: Throwable) {
            if (logErrors) {
                ErrorHandler.handleError(throwable)
            }
        }
    }
}

/*
 * Fetches the user's own coupons with the configured retry count and stores the result, null
 * included, in storeCoupons. On a thrown error the previous value stays, and the error is reported
 * only when logErrors is set.
 */
package app.renvetro

import app.config2.AppConfig
import app.errorhandling.ErrorHandler

class LoadMyStoreCouponsCoroutine(
    private val logErrors: Boolean,
    private val viewModel: StoreCouponListViewModel
) {

    suspend fun load() {
        val mutableLiveData = viewModel.storeCoupons
        try {
            val maxRetryCount = AppConfig.instance.maxRetryCount
            mutableLiveData.value = viewModel.repository.fetchMyCoupons(maxRetryCount)
        } catch (throwable: Throwable) {
            if (logErrors) {
                ErrorHandler.handleError(throwable)
            }
        }
    }
}

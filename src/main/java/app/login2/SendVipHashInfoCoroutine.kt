/*
 * Fetches the member's VIP hash info and, when the return code is API0001 and a hashed phone is
 * present, sets it as the ecommerce tracker's contact. As a suspend function type, an instance is
 * passed straight to launch.
 */
package app.login2

import analytics.AnalyticsTracker
import app.api.url.ApiErrorCode
import app.errorhandling.ErrorHandler
import kotlinx.coroutines.CoroutineScope

internal class SendVipHashInfoCoroutine(
    val logErrors: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response =
                VIPMemberHashInfoRepo().getVIPMemberHashInfo()
            if (response?.returnCode == ApiErrorCode.API0001.toString()) {
                response?.data?.phoneHashed?.let {
                    AnalyticsTracker
                        .getInstance()
                        .ecommerceTracker?.setContact(it)
                }
            }
        } catch (t: Throwable) {
            if (logErrors) {
                ErrorHandler.handleError(t)
            }
        }
    }
}

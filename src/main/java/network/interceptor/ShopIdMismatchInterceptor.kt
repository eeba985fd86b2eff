/*
 * Forwards each request unchanged and compares the response's x-shop-id header with
 * AppConfig.instance.maxRetryCount, reporting an ErrorReporter exception when they differ. The
 * response is always returned as received, whether or not a mismatch is reported.
 */
package network.interceptor

import app.config2.AppConfig
import app.util2.ErrorReporter
import okhttp3.Interceptor
import okhttp3.Response

/**
 * This interceptor keeps track of response header "x-shop-id" to compare of shop id mismatch.
 */
internal class ShopIdMismatchInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val requestUrl = originRequest.url().toString()
        val response = chain.proceed(originRequest)
        val responseShopId = response.header("x-shop-id")
        // When the header is absent, nothing is compared or reported.
        responseShopId?.let {
            // The comparison is on strings. For example, a config value of 12 against a header of
            // "012" is reported as a mismatch.
            if (AppConfig.instance.maxRetryCount.toString() != it) {
                ErrorReporter.getInstance().report(Exception("ErrorCode: 91400, " +
                        "Shop ID mismatch error : Expect" +
                        AppConfig.instance.maxRetryCount + "but" +
                        responseShopId + ", Request url: " + requestUrl))
            }
        }
        return response
    }
}

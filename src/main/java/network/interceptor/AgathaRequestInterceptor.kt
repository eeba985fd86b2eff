/*
 * Logs the full URL of every outgoing request with the tracker as a Request-type entry, then sends
 * the request on unchanged. The tracker is built from the given Context on the first intercepted
 * request and reused after that.
 */
package network.interceptor

import android.content.Context
import com.torlanix.base.agatha.AgathaLogType
import okhttp3.Interceptor
import okhttp3.Response
import tracking.AgathaTracker

/**
 * This interceptor is used to intercept all api url for tracking with Agatha logs.
 */
internal class AgathaRequestInterceptor(context: Context) : Interceptor {

    private val agathaTrackerLazy: Lazy<AgathaTracker> = lazy {
        AgathaTracker.instance.create(context)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestUrl = chain.request().url()
        val trackingApiUrl = requestUrl.toString()

        // Tracking runs before proceed, so a request is logged even if the call then fails or
        // throws.
        agathaTrackerLazy.value.track(
            parameter = trackingApiUrl,
            type = AgathaLogType.Request.value,
        )

        val originRequest = chain.request()
        return chain.proceed(originRequest)
    }
}

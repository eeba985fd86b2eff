package httpclient

import app.config2.AppConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Builds the app's OkHttp clients: the application interceptors run in list order before the
 * network interceptors, which see the request as it goes on the wire.
 */
object OkHttpClientFactory {

    /**
     * The [config] is the app configuration the client serves; the client takes its interceptors
     * from the two lists as given.
     */
    @JvmStatic
    fun create(
        config: AppConfig,
        interceptors: List<Interceptor>,
        networkInterceptors: List<Interceptor>
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
        }
        for (interceptor in networkInterceptors) {
            builder.addNetworkInterceptor(interceptor)
        }
        return builder.build()
    }
}

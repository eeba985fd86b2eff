/*
 * Builds one lazily created Retrofit client for NyShoppingCartApiService and exposes static
 * wrappers over its cart calls. The client is assembled from AppConfig on first use, with the base
 * host, a per-method timeout interceptor, analytics interceptors and, in test mode, Stetho. Each
 * wrapper goes through getService and composes the service's Flowable with MainThreadTransformer.
 */
package shoppingcart.api

import app.api.url.ApiUrls
import app.cache.gh.MainThreadTransformer
import app.config2.AppConfig
import app.resource.ContextResourceProvider
import app.retrofit.gson.GsonConverterFactory
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.shoppingcart.v4.LocationListForPickup
import com.torlanix.retrofit.PlainTextConverterFactory
import com.torlanix.retrofit.calladapter.NyRxJava2CallAdapterFactory
import com.torlanix.retrofit.shoppingcart.NyShoppingCartApiService
import com.facebook.stetho.okhttp3.StethoInterceptor
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import httpclient.OkHttpClientFactory
import app.analytics.EmarsysTracker
import okhttp3.Interceptor
import retrofit2.Invocation
import retrofit2.Retrofit
import timeout.TimeoutAnnotation

object ShoppingCartApi {

    /**
     * Reads the Invocation tag Retrofit attaches to each request. If the called service method
     * carries TimeoutAnnotation, its timeMillis sets the connect, read and write timeouts for this
     * call only, so timeMillis 5000 gives 5 seconds for each phase. Other requests keep the
     * client's defaults.
     */
    private val timeoutInterceptor = okhttp3.Interceptor { chain ->
        var newChain = chain
        val request = chain.request()
        val gsonInvocation = request.tag(Invocation::class.java)
        var timeoutAnnotation: TimeoutAnnotation? = null
        // Requests not created through a Retrofit service carry no Invocation tag, so the lookup
        // is skipped and no timeout is changed.
        if (gsonInvocation != null && gsonInvocation.method() != null) {
            timeoutAnnotation = gsonInvocation.method().getAnnotation(TimeoutAnnotation::class.java)
        }
        if (timeoutAnnotation != null) {
            val timeout = timeoutAnnotation.timeMillis
            newChain = chain
                .withConnectTimeout(timeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(timeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(timeout, TimeUnit.MILLISECONDS)
        }
        newChain.proceed(request)
    }

    /**
     * Kotlin's lazy is synchronized by default, so the client is built once even if first calls
     * happen at the same time. AppConfig is read only at that moment, and later config changes do
     * not reach the built service.
     */
    private val serviceLazy = lazy {
        val appConfig = AppConfig
        val apiUrl = when {
            // webUrl is used only when the official URL is available and forced (isOfficialUrlAvailable,
            // isForcedOfficialDomain) and webUrl is non-empty. Otherwise apiServer is used.
            appConfig.isOfficialUrlAvailable && appConfig.isForcedOfficialDomain && appConfig.webUrl.isNotEmpty() -> appConfig.webUrl
            else -> appConfig.apiServer
        }
        // The timeout interceptor comes first in the list handed to OkHttpClientFactory, ahead of
        // the EmarsysTracker interceptors.
        val interceptors = mutableListOf(timeoutInterceptor).apply {
            // The flag passed to the default interceptors as the debug-build switch is
            // isDataLoggable.
            val isInDebugBuild = appConfig.isDataLoggable
            val contextResource = ContextResourceProvider.getInstance().providerAppContext
            addAll(EmarsysTracker(2).createInterceptors(isInDebugBuild, contextResource))
        }

        val networkInterceptors: MutableList<okhttp3.Interceptor> = mutableListOf()
        // Stetho is added as a network interceptor only in test mode, so it sees requests as they
        // go out on the wire.
        if (appConfig.isTestMode) {
            networkInterceptors += StethoInterceptor()
        }

        val gsonBuilder = ApiUrls.createGsonBuilder()
        val httpBuilder = Retrofit.Builder()
            .baseUrl("https://" + apiUrl)
            .client(
                OkHttpClientFactory.create(
                    appConfig,
                    interceptors,
                    networkInterceptors
                )
            )
        // The plain-text converter is registered before Gson so it can claim String responses such
        // as getShoppingCart's before Gson is tried.
        httpBuilder.addConverterFactory(PlainTextConverterFactory())
            .addConverterFactory(GsonConverterFactory(gsonBuilder.create()))
            .addCallAdapterFactory(NyRxJava2CallAdapterFactory.create())
            .build()
            .create(NyShoppingCartApiService::class.java)
    }

    /**
     * Single access point to the shared service; the first call triggers the lazy build.
     */
    @JvmStatic
    fun getService(): NyShoppingCartApiService = serviceLazy.value

    @JvmStatic
    fun addToShoppingCart(
        shopId: Int,
        salePageId: Long,
        skuId: Long,
        qty: Int,
        optionalTypeDef: String,
        v3TokenAuthorization: Int
    ): Flowable<ReturnCode> = getService().getAddToShoppingCartRx(
        shopId,
        salePageId,
        skuId,
        qty,
        optionalTypeDef,
        v3TokenAuthorization
    ).compose(MainThreadTransformer())

    @JvmStatic
    fun getShoppingCartLocationList(
        shopId: Int,
        salePageId: Int,
        skuId: Int,
        token: Int
    ): Flowable<LocationListForPickup> {
        // Passes an empty string as the service's fourth argument.
        return getService().getShoppingCartLocationList(shopId, salePageId, skuId, "", token)
            .compose(MainThreadTransformer())
    }

    /**
     * Yields the cart as a raw String for the caller to decode.
     */
    @JvmStatic
    fun getShoppingCart(
        shopId: Int,
        appVer: String,
        pickupLocationId: String?,
        promoCode: String,
        promoCodePoolGroupId: String,
        v3TokenAuthorization: Int
    ): Flowable<String> {
        return getService().getShoppingCart(
            shopId,
            appVer,
            pickupLocationId,
            promoCode,
            promoCodePoolGroupId,
            v3TokenAuthorization
        ).compose(MainThreadTransformer())
    }

    /**
     * Sends the cart JSON with the app key and yields the response as a raw String.
     */
    @JvmStatic
    fun calculateShoppingCart(shoppingCartJson: String, appKey: String): Flowable<String> =
        getService().calculateShoppingCart(shoppingCartJson, appKey).compose(MainThreadTransformer())

    @JvmStatic
    fun requestPayProcess(shoppingCartJson: String): Flowable<ReturnCode> =
        getService().requestPayProcess(shoppingCartJson).compose(MainThreadTransformer())
}

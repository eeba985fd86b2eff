/*
 * Declares Retrofit GET endpoints that fetch configuration JSON: censor info, the external-browser
 * whitelist, non Google Play info and currency exchange rates. Each is a suspend function
 * returning a Response, so callers check the HTTP status and body themselves.
 */
package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.censor.CensorInfo
import com.torlanix.data.model.censor.NonGooglePlay
import com.torlanix.data.model.currencyrate.CurrencyExchangeRate
import com.torlanix.data.model.externalbrowser.ExternalBrowser
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface AppCdnServiceKt {

    @GET("/ConfigFile/{countryCode}/{shopId}/{fileName}")
    suspend fun getCensorInfo(
        @Path("countryCode") countryCode: String,
        @Path("shopId") shopId: String,
        @Path("fileName") fileName: String,
    ): Response<CensorInfo>

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path rather than the host root.
     */
    @GET("ConfigFile/redirect-whitelist/external-browser.json")
    suspend fun getExternalBrowserList(): Response<ExternalBrowser>

    /**
     * The Int shopId is inserted into the path as its decimal text, e.g. 42 gives "/42.json".
     */
    @GET("/appgen/{countryCode}/public/non_google_play/{shopId}.json")
    suspend fun getNonGooglePlayInfo(
        @Path("countryCode") countryCode: String,
        @Path("shopId") shopId: Int,
    ): Response<NonGooglePlay>

    @GET("/global/currency-exchange-rate/currency.json")
    suspend fun getCurrencyExchangeRate(): Response<List<CurrencyExchangeRate>>
}

/*
 * Declares suspend Retrofit GET endpoints that read JSON configuration from a CDN: an
 * external-browser list, currency exchange rates, and per-country, per-shop non-Google-Play and
 * censor info. Each returns the raw Response, so callers check status and body themselves, for
 * example with requireBody.
 */
package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.censor.CensorInfo
import com.torlanix.data.model.censor.NonGooglePlay
import com.torlanix.data.model.currencyrate.CurrencyExchangeRate
import com.torlanix.data.model.externalbrowser.ExternalBrowser
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface AppCdnService {

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path; the
     * others start with a slash and resolve against the host root.
     */
    @GET("ConfigFile/redirect-whitelist/external-browser.json")
    suspend fun getExternalBrowserList(): Response<ExternalBrowser>

    @GET("/global/currency-exchange-rate/currency.json")
    suspend fun getCurrencyExchangeRate(): Response<List<CurrencyExchangeRate>>

    @GET("/appgen/{countryCode}/public/non_google_play/{shopId}.json")
    suspend fun getNonGooglePlayInfo(
        @Path(value = "countryCode") countryCode: String,
        @Path(value = "shopId") shopId: Int,
    ): Response<NonGooglePlay>

    /**
     * Path values are URL-encoded by default, so a fileName containing a slash is sent as one
     * encoded segment, not as nested folders.
     */
    @GET("/ConfigFile/{countryCode}/{shopId}/{fileName}")
    suspend fun getCensorInfo(
        @Path(value = "countryCode") countryCode: String,
        @Path(value = "shopId") shopId: String,
        @Path(value = "fileName") fileName: String,
    ): Response<CensorInfo>
}

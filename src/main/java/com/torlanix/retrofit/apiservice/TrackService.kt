/*
 * Sends one GET to /v2/collect, with query parameters taken from the caller's map.
 */
package com.torlanix.retrofit.apiservice

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface TrackService {

    @GET("/v2/collect")
    suspend fun collectV2(
        @QueryMap options: @JvmSuppressWildcards Map<String, String>
    ): Response<String>
}

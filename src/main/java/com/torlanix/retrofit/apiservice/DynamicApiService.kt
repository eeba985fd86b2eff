/*
 * Fetches an OuterPoint from a URL supplied per call; @Url replaces a fixed path, and an absolute
 * URL overrides the base URL.
 */
package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.brand.OuterPoint
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface DynamicApiService {
    @GET
    suspend fun getFamilyPoint(@Url url: String): Response<OuterPoint>
}

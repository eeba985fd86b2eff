package com.torlanix.retrofit.apiservice

import agatha.AgathaRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AppLoggerService {
    /**
     * Declares the JSON content type explicitly; the body converter decides how AgathaRequestBody
     * is serialized.
     */
    @Headers("Content-Type:application/json")
    @POST("/agatha/v1/logs")
    suspend fun log(@Body requestBody: AgathaRequestBody): Response<Any>
}

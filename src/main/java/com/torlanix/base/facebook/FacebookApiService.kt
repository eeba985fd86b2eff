package com.torlanix.base.facebook

import com.torlanix.base.facebook.model.FBContainer
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Facebook Graph API calls of the fan page screens, built on the Graph API host by
 * ApiServiceInitializer.
 */
interface FacebookApiService {

    /**
     * The posts of the page or user [userId].
     */
    @GET("/{userId}/feed")
    fun getFBData(
        @Path("userId") userId: String,
        @Query("access_token") accessToken: String
    ): Flowable<FBContainer>

    /**
     * The attachments (with their sub-attachments) of the post [photoId], as the raw JSON text
     * the caller parses itself.
     */
    @GET("/{photoId}/attachments")
    fun getFBPhotos(
        @Path("photoId") photoId: String,
        @Query("access_token") token: String
    ): Flowable<String>
}

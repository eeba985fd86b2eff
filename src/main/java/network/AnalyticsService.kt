package network

import apiclient.WebApiClient
import com.torlanix.base.api.TorlaNixApiClientV2
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.retrofit.apiservice.CdnService
import com.torlanix.retrofit.apiservice.CdnServiceKt
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Sets up the CDN services (Rx and suspend) that the start and the shop home read before the app
 * profile is known; WelcomePageRepoV2.applyAppProfile rebuilds them when the profile names
 * another CDN domain.
 */
class AnalyticsService {

    /**
     * Builds both CDN services on [cdnHost] with [client] and points every CDN holder at them.
     */
    fun initialize(cdnHost: String, client: OkHttpClient) {
        val cdnService = setupRetrofitBuilder(Retrofit.Builder().baseUrl("https://$cdnHost"), client)
            .build()
            .create(CdnService::class.java)
        val cdnServiceKt = setupRetrofitBuilder(Retrofit.Builder().baseUrl("https://$cdnHost"), client)
            .build()
            .create(CdnServiceKt::class.java)

        TorlaNixApiClient.instance.cdnService = cdnService
        TorlaNixApiClientV2.cdnService = cdnService
        WebApiClient.webCdnService = cdnServiceKt
    }
}

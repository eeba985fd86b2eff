/*
 * Loads VIP member hash info with the configured retry count, running the web call on the IO
 * dispatcher and returning the response body, which may be null.
 */
package app.login2

import app.config2.AppConfig
import apiclient.WebApiClient
import com.torlanix.data.model.login.GetVIPMemberHashInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VIPMemberHashInfoRepo {

    suspend fun getVIPMemberHashInfo(): GetVIPMemberHashInfoResponse? {
        val retryCount = AppConfig.instance.maxRetryCount

        val response = withContext(Dispatchers.IO) {
            WebApiClient.webApiService
                .getVIPMemberHashInfo(retryCount)
        }

        return response.body()
    }
}

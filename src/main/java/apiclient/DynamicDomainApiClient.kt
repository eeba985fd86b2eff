/*
 * Fetches an OuterPoint from a caller-supplied URL through a lateinit DynamicApiService, which
 * must be assigned before the first call.
 */
package apiclient

import com.torlanix.data.model.brand.OuterPoint
import com.torlanix.retrofit.apiservice.DynamicApiService
import com.torlanix.retrofit.requireBody

object DynamicDomainApiClient {
    lateinit var dynamicApiService: DynamicApiService

    suspend fun getOuterPoint(url: String): OuterPoint {
        return dynamicApiService.getFamilyPoint(url).requireBody()
    }
}

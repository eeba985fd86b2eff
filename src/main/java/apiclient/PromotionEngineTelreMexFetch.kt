/*
 * Suspending call that, unlike the other fetches here, goes through webCdnService; it forwards all
 * six arguments in order and applies requireBody to the response.
 */
package apiclient

import com.torlanix.retrofit.requireBody

suspend fun promotionEngineTelreMexFetch(storeId: Int, pageIndex: Int, pageSize: Int, promotionId: Int, sortType: Int, keyword: String) = (

        WebApiClient.webCdnService.getPromotionEngineTelreMex(storeId, pageIndex, pageSize, promotionId, sortType, keyword)
).requireBody()

/*
 * Suspending keyword search for one page within a store, with the response passed through
 * requireBody before returning.
 */
package apiclient

import com.torlanix.retrofit.requireBody

suspend fun matchedCartTelreMexFetch(storeId: Int, pageIndex: Int, keyword: String) = (

        WebApiClient.webApiService.getMatchedCartTelreMex(storeId, pageIndex, keyword)
).requireBody()

/*
 * Suspending call fetching one page of a store's latest purchased list, then passing the response
 * through requireBody.
 */
package apiclient

import com.torlanix.retrofit.requireBody

suspend fun latestPurchasedListFetch(storeId: Int, pageIndex: Int) = (

        WebApiClient.webApiService.getLatestPurchasedList(storeId, pageIndex)
).requireBody()

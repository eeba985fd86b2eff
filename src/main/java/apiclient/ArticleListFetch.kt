/*
 * Suspending call requesting one page of a store's articles, forwarding the paging values
 * unchanged.
 */
package apiclient

suspend fun articleListFetch(storeId: Int, pageIndex: Int, pageSize: Int) =

        WebApiClient.webApiService.getArticleList(storeId, pageIndex, pageSize)

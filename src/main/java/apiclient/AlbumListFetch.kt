/*
 * Suspending call requesting one page of a store's albums, forwarding the paging values unchanged.
 */
package apiclient

suspend fun albumListFetch(storeId: Int, pageIndex: Int, pageSize: Int) =

        WebApiClient.webApiService.getAlbumList(storeId, pageIndex, pageSize)

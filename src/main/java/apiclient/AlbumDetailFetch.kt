/*
 * Suspending call returning the service's album detail result for albumId without further
 * handling.
 */
package apiclient

suspend fun albumDetailFetch(albumId: Int) =

        WebApiClient.webApiService.getAlbumDetail(albumId)

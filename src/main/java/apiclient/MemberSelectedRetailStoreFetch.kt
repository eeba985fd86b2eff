/*
 * Suspending call returning the service's selected retail store result for storeId without further
 * handling.
 */
package apiclient

suspend fun memberSelectedRetailStoreFetch(storeId: Int) =

        WebApiClient.webApiService.getMemberSelectedRetailStore(storeId)

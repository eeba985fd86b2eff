package apiclient

/**
 * Forwards to the web API service's deleteTraceItem, passing type as shopId.
 */
suspend fun deleteTraceItem(
    salePageId: Int,
    type: Int
) =
    WebApiClient.webApiService.deleteTraceItem(
        salePageId = salePageId,
        shopId = type
    )

package apiclient

/**
 * Forwards to getVideoList, passing page as startIndex and limit as maxCount.
 */
suspend fun videoList(
    shopId: Int,
    page: Int,
    limit: Int
) =
    WebApiClient.webApiService.getVideoList(
        shopId = shopId,
        startIndex = page,
        maxCount = limit
    )

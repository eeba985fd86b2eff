package apiclient

/**
 * Forwards to the web API service's getVideoDetail, passing id as videoId.
 */
suspend fun videoDetail(
    id: Int
) =
    WebApiClient.webApiService.getVideoDetail(
        videoId = id
    )

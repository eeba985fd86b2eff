package apiclient

/**
 * Fetches a shop's introduction via WebApiClient's CDN service, not its API service.
 */
suspend fun shopIntroduction(
    shopId: Int
) =
    WebApiClient.webCdnService.getShopIntroduction(
        shopId = shopId
    )

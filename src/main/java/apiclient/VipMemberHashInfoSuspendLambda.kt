package apiclient

/**
 * Forwards to getVIPMemberHashInfo, passing vipId as the shopId argument.
 */
suspend fun vipMemberHashInfo(
    vipId: Int
) =
    WebApiClient.webApiService.getVIPMemberHashInfo(
        shopId = vipId
    )

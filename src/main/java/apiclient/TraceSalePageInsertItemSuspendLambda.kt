/*
 * Relays one web API result into a producer channel, then closes that channel.
 */
package apiclient

import kotlinx.coroutines.channels.ProducerScope

suspend fun traceSalePageInsertItem(
    producerScope: ProducerScope<String>,
    shopId: String,
    customerHash: String
) {
    val response = WebApiClient.webApiService.getTraceSalePageInsertItem(
        shopId,
        customerHash
    )

    if (!response.isSuccessful) {
        // A failed response closes the channel with the response message as its cause.
        producerScope.close(Throwable(response.message()))
        return
    }
    // A null body on success sends nothing and leaves the channel open.
    response.body()?.let {
        producerScope.send(it)
        producerScope.close()
    }
}

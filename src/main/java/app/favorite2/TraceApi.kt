package app.favorite2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * The favourite (trace) calls of the web API, as the favourite button uses them.
 */
internal object traceApi {

    /**
     * Emits the server's answer once, then completes; a failed response ends the flow with an
     * error.
     */
    fun traceSalePageInsertItem(salePageId: String, shopId: String): Flow<String> = channelFlow {
        apiclient.traceSalePageInsertItem(this, salePageId, shopId)
    }

    suspend fun deleteTraceItem(delectItem: Int, deleteRetry: Int) =
        apiclient.deleteTraceItem(delectItem, deleteRetry)
}

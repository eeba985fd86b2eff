package category.telremex

import app.salepage2.SalePage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the sale page paging query flow.
 * Builds the error message of the failed GetSalePagePagingQuery; nothing is emitted.
 */
internal class LoadMoreTelreMexErrorHandler : suspend (FlowCollector<List<SalePage>>, Throwable) -> Unit {

    /**
     * The message string is built and discarded; the collector is not called, so the downstream
     * receives no list for a failed query.
     */
    override suspend fun invoke(collector: FlowCollector<List<SalePage>>, error: Throwable) {
        "bff/loadMoreTelreMex: GetSalePagePagingQuery error:  " + error.message
    }
}

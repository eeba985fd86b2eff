package category.telremex

import app.salepage2.SalePage2
import com.torlanix.graphql.api.telreMex.Android_getSalePagePagingQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper for [LoadMoreTelreMexCollector].
 * Transforms Android_getSalePagePagingQuery.Data flow to List<SalePage2> flow.
 */
internal class LoadMoreTelreMexFlow(
    private val upstream: Flow<Android_getSalePagePagingQuery.Data>
) : Flow<List<SalePage2>> {

    /**
     * Each collection wraps the given collector in a new collector; nothing is shared between
     * collections.
     */
    override suspend fun collect(collector: FlowCollector<List<SalePage2>>) {
        upstream.collect(LoadMoreTelreMexCollector(collector))
    }
}

/*
 * Adapts a flow of paging query results into a flow of SalePage lists by collecting the upstream
 * through a LoadMoreTelreMexCollector.
 */
package category.telremex

import app.salepage2.SalePage
import com.torlanix.graphql.api.telreMex.Android_getSalePagePagingQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper for [LoadMoreTelreMexCollector].
 * Transforms Android_getSalePagePagingQuery.Data flow to List<SalePage> flow.
 */
internal class LoadMoreTelreMexFlow(
    private val upstream: Flow<Android_getSalePagePagingQuery.Data>
) : Flow<List<SalePage>> {

    override suspend fun collect(collector: FlowCollector<List<SalePage>>) {
        // A new collector wraps the downstream on every collect call.
        upstream.collect(LoadMoreTelreMexCollector(collector))
    }
}

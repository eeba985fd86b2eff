/*
 * Adapts a flow of init query results into a flow of TelreMexModel by routing every upstream value
 * through a fresh InitTelreMexCollector.
 */
package category.telremex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper for [InitTelreMexCollector].
 * Transforms Android_getSalePageInitQuery.Data flow to TelreMexModel flow.
 */
internal class InitTelreMexFlow(
    private val upstream: Flow<Android_getSalePageInitQuery.Data>
) : Flow<TelreMexModel> {

    override suspend fun collect(collector: FlowCollector<TelreMexModel>) {
        // Collection is cold: each call starts a new upstream collection with its own collector.
        upstream.collect(InitTelreMexCollector(collector))
    }
}

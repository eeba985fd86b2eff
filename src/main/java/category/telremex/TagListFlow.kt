/*
 * Collects the upstream query flow through TagListMapCollector, which wraps the downstream
 * collector, to produce lists of tags.
 */
package category.telremex

import com.torlanix.graphql.api.Android_nununiDataQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TagListFlow(
    private val upstream: Flow<Android_nununiDataQuery.Data>,
) : Flow<List<Android_nununiDataQuery.Tag>> {
    override suspend fun collect(collector: FlowCollector<List<Android_nununiDataQuery.Tag>>) {
        upstream.collect(TagListMapCollector(collector))
    }
}

/*
 * Wraps a downstream collector of tag lists so it accepts whole query data, forwarding the
 * non-null tags or an empty list.
 */
package category.telremex

import com.torlanix.graphql.api.Android_nununiDataQuery
import kotlinx.coroutines.flow.FlowCollector

class TagListMapCollector(private val collector: FlowCollector<List<Android_nununiDataQuery.Tag>>) : FlowCollector<Android_nununiDataQuery.Data> {
    override suspend fun emit(value: Android_nununiDataQuery.Data) {
        collector.emit(value.nununiInfo?.tags?.filterNotNull().orEmpty())
    }
}

/*
 * Adapts the search-filters flow so each collection subscribes upstream and emits one
 * PayAndShippingType per upstream result.
 */
package category.telremex

import com.torlanix.graphql.api.search.Android_searchFiltersQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import search2.PayAndShippingType

class PayShippingTypeFlow(
    private val upstream: Flow<Android_searchFiltersQuery.Data>,
) : Flow<PayAndShippingType> {
    override suspend fun collect(collector: FlowCollector<PayAndShippingType>) {
        upstream.collect(PayShippingTypeCollector(collector))
    }
}

/*
 * Wraps the query-result flow so that every collection starts a new upstream collection and maps
 * each result through CategoryListCollector, emitting one group per upstream value.
 */
package category.telremex

import app.category.SalePageCategoryGroup
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryListFlow(
    private val upstream: Flow<Android_getSalePageCategoryListWithCMSQuery.Data>
) : Flow<SalePageCategoryGroup> {
    override suspend fun collect(collector: FlowCollector<SalePageCategoryGroup>) {
        upstream.collect(CategoryListCollector(collector))
    }
}

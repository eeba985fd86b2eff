/*
 * Maps each search-filters result to one PayAndShippingType holding pay and shipping type lists,
 * each entry copied as a typeDef and typeDesc pair.
 */
package category.telremex

import com.torlanix.graphql.api.search.Android_searchFiltersQuery
import kotlinx.coroutines.flow.FlowCollector
import search2.PayAndShippingType
import search2.TypeForSearch

class PayShippingTypeCollector(
    private val collector: FlowCollector<PayAndShippingType>,
) : FlowCollector<Android_searchFiltersQuery.Data> {
    override suspend fun emit(value: Android_searchFiltersQuery.Data) {
        collector.emit(
            PayAndShippingType(
                payTypeList = value.search?.payTypeAndShippingType?.fragments?.payTypeAndShippingTypeListResponse?.payTypes?.map {
                    TypeForSearch(
                        typeDef = it.typeDef,
                        typeDesc = it.typeDesc
                    )
                } ?: emptyList(),
                shippingTypeList = value.search?.payTypeAndShippingType?.fragments?.payTypeAndShippingTypeListResponse?.shippingTypes?.map {
                    TypeForSearch(
                        typeDef = it.typeDef,
                        typeDesc = it.typeDesc
                    )
                } ?: emptyList()
            )
        )
    }
}

/*
 * Writes each CategoryModule of a nullable list to the list item writer in list order through the
 * element's marshaller. A null list writes nothing, and a null element passes null to writeObject.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseWriter
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery.CategoryModule

internal object AndroidGetSalePageCategoryListWithCMSQueryCategoryMetaDataMarshallerClosure1x1 : Function2<List<CategoryModule?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<CategoryModule?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
        }
    }
}

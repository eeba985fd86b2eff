/*
 * Writes each ChildList of a nullable list to the list item writer in list order through the
 * element's marshaller. A null list writes nothing, and a null element passes null to writeObject.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseWriter
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery.ChildList

internal object AndroidGetSalePageCategoryListWithCMSQueryCategoryListMarshallerClosure1x1 : Function2<List<ChildList?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<ChildList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
        }
    }
}

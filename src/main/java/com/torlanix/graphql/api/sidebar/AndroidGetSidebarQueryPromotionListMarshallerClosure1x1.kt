/*
 * Writes a nullable list of Int values to the list item writer, one item at a time.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidGetSidebarQueryPromotionListMarshallerClosure1x1 : Function2<List<Int?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<Int?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes nothing, while null items are passed to writeInt as null rather than
        // skipped.
        if (list != null) {
            list.forEach { item ->
                listItemWriter.writeInt(item)
            }
        }
    }
}

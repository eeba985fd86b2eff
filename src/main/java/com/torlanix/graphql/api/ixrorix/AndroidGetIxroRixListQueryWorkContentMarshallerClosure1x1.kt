package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Work
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each work of the works list, null for a missing one.
 */
internal object AndroidGetIxroRixListQueryWorkContentMarshallerClosure1x1 : Function2<List<Work?>?, ResponseWriter.ListItemWriter, Unit> {

    /**
     * A null list writes no items; a null work is written as a null item so list positions are
     * kept.
     */
    override fun invoke(list: List<Work?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            listItemWriter.writeObject(it?.marshaller())
        }
    }

}

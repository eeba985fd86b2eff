package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Board
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each board of the boards list, null for a missing one.
 */
internal object AndroidGetIxroRixListQueryBoardContentMarshallerClosure1x1 : Function2<List<Board?>?, ResponseWriter.ListItemWriter, Unit> {

    /**
     * A null list writes no items; a null board is written as a null item so list positions are
     * kept.
     */
    override fun invoke(list: List<Board?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            listItemWriter.writeObject(it?.marshaller())
        }
    }

}

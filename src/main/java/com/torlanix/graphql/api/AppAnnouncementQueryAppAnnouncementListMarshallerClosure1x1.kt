/*
 * Writes an actions list back out, emitting each Action through its own marshaller into the list
 * item writer.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AppAnnouncementQueryAppAnnouncementListMarshallerClosure1x1 :
    Function2<List<AppAnnouncementQuery.Action?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<AppAnnouncementQuery.Action?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, while a null element is not skipped and calls writeObject
        // with null.
        list?.forEach {
            listItemWriter.writeObject(it?.marshaller())
        }
    }
}

/*
 * Writes a nullable list of works into a response list writer, one object per element in list
 * order, using each Work's own marshaller.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidGetIxroRixAndFilterQueryWorkContentMarshallerClosure1x1 : Function2<List<Android_getIxroRixAndFilterQuery.Work?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(item: List<Android_getIxroRixAndFilterQuery.Work?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items at all.
        if (item != null) {
            for (whichWork in item) {
                // A null element is still written, as a null object, so list positions stay
                // aligned.
                listItemWriter.writeObject(whichWork?.marshaller())
            }
        }
    }
}

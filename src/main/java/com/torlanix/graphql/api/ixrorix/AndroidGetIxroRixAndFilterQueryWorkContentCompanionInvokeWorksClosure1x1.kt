/*
 * Reads one element of the works list. The list-item reader opens the element as an object, and
 * WorkReader parses that object's fields into a Work.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetIxroRixAndFilterQueryWorkContentCompanionInvokeWorksClosure1x1 : (ResponseReader.ListItemReader) -> Android_getIxroRixAndFilterQuery.Work {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_getIxroRixAndFilterQuery.Work {
        return reader.readObject(WorkReader)
    }
}

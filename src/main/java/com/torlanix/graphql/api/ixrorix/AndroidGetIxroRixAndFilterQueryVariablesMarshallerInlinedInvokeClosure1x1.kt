/*
 * Writes the query's variables into the request. shopId is always written, and each optional input
 * is written only when its wrapper is marked defined, so inputs that were never set are left out
 * rather than sent as null.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

import java.io.IOException

class AndroidGetIxroRixAndFilterQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: Android_getIxroRixAndFilterQuery) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("shopId", query.shopId)
        // A defined paging value that is null is still written, as a null object, because the safe
        // call yields null instead of skipping the write.
        if (query.boardPagingOpts.defined) {
            writer.writeObject("boardPagingOpts", query.boardPagingOpts.value?.marshaller())
        }
        // The same rule applies here: defined decides whether the key appears, and value decides
        // whether it holds an object or null.
        if (query.workPagingOpts.defined) {
            writer.writeObject("workPagingOpts", query.workPagingOpts.value?.marshaller())
        }
        if (query.workFilters.defined) {
            // A null filter list is written as a null list
            writer.writeList("workFilters", query.workFilters.value?.let { WorkFilterListWriter(it) })
        }
    }
}

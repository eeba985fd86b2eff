/*
 * Writes the query's variables to an InputFieldWriter. shopId is always written, while each
 * optional input is written only when it was defined, so inputs that were never set are not passed
 * to the writer at all.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AndroidGetIxroRixListQueryVariablesMarshallerInlinedInvokeClosure1x1(val query: Android_getIxroRixListQuery) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("shopId", query.shopId)

        // A defined input whose value is null still reaches the writer, passed as null.
        if (query.boardPagingOpts.defined) {
            writer.writeObject("boardPagingOpts", query.boardPagingOpts.value?.marshaller())
        }

        if (query.workPagingOpts.defined) {
            writer.writeObject("workPagingOpts", query.workPagingOpts.value?.marshaller())
        }

        if (query.workFilters.defined) {
            writer.writeList(
                "workFilters",
                (query.workFilters.value)?.let { WorkFiltersListWriter(it) })
        }
    }

}

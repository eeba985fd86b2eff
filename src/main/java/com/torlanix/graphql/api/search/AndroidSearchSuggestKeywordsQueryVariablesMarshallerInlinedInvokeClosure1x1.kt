/*
 * Serializes the query's two variables into the request, writing shopId with writeInt and keyword
 * with writeString under those exact field names.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class AndroidSearchSuggestKeywordsQueryVariablesMarshallerInlinedInvokeClosure1x1(
    val query: Android_searchSuggestKeywordsQuery
) : InputFieldMarshaller {
    /**
     * Declares IOException so that Java callers must handle I/O errors raised by the writer.
     */
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("shopId", query.shopId)
        writer.writeString("keyword", query.keyword)
    }
}

/*
 * Writes the query's request variables; shopId, read from the query given to the constructor, is
 * the only one written.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

public class BrandIdentityQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: BrandIdentityQuery) :
    InputFieldMarshaller {
    /**
     * Declared so Java callers see the IOException the writer may throw.
     */
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("shopId", query.shopId)
    }
}

/*
 * Top-level response mapper for the query: it builds the Data result by passing the response
 * reader unchanged to the Data constructor, keeping no state.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetCustomUIQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getCustomUIQuery.Data> {

    override fun map(responseReader: ResponseReader): Android_getCustomUIQuery.Data =
            Android_getCustomUIQuery.Data(responseReader)
}

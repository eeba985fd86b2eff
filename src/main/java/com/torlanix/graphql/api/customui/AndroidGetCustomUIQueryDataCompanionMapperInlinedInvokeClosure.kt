package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the Data companion invoke to the ResponseFieldMapper mapper interface for the query root.
 */
class AndroidGetCustomUIQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getCustomUIQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_getCustomUIQuery.Data {
        return Android_getCustomUIQuery.Data.invoke(responseReader)
    }
}

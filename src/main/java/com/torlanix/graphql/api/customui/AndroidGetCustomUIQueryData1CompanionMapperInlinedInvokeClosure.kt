package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the Data1 companion invoke to the ResponseFieldMapper mapper interface; holds no state.
 */
class AndroidGetCustomUIQueryData1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getCustomUIQuery.Data1> {
    override fun map(responseReader: ResponseReader): Android_getCustomUIQuery.Data1 {
        return Android_getCustomUIQuery.Data1.invoke(responseReader)
    }
}

package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the CustomName companion invoke to the ResponseFieldMapper mapper interface; holds no state.
 */
class AndroidGetCustomUIQueryCustomNameCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getCustomUIQuery.CustomName> {
    override fun map(responseReader: ResponseReader): Android_getCustomUIQuery.CustomName {
        return Android_getCustomUIQuery.CustomName.invoke(responseReader)
    }
}

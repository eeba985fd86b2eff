package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the ActionMeta companion invoke to the ResponseFieldMapper mapper interface; holds no state.
 */
class AndroidGetCustomUIQueryActionMetaCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getCustomUIQuery.ActionMeta> {
    override fun map(responseReader: ResponseReader): Android_getCustomUIQuery.ActionMeta {
        return Android_getCustomUIQuery.ActionMeta.invoke(responseReader)
    }
}

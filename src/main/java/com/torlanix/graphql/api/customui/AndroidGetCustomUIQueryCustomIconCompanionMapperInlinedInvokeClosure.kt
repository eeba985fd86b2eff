package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the CustomIcon companion invoke to the ResponseFieldMapper mapper interface; holds no state.
 */
class AndroidGetCustomUIQueryCustomIconCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getCustomUIQuery.CustomIcon> {
    override fun map(responseReader: ResponseReader): Android_getCustomUIQuery.CustomIcon {
        return Android_getCustomUIQuery.CustomIcon.invoke(responseReader)
    }
}

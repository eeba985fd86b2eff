package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the CustomUI companion invoke to the ResponseFieldMapper mapper interface; holds no state.
 */
class AndroidGetCustomUIQueryCustomUICompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getCustomUIQuery.CustomUI> {
    override fun map(responseReader: ResponseReader): Android_getCustomUIQuery.CustomUI {
        return Android_getCustomUIQuery.CustomUI.invoke(responseReader)
    }
}

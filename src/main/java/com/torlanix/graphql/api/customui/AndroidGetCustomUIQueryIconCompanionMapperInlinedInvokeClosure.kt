package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the Icon companion invoke to the ResponseFieldMapper mapper interface; holds no state.
 */
class AndroidGetCustomUIQueryIconCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getCustomUIQuery.Icon> {
    override fun map(responseReader: ResponseReader): Android_getCustomUIQuery.Icon {
        return Android_getCustomUIQuery.Icon.invoke(responseReader)
    }
}

package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the AsCustomUIBarIconData companion invoke to the ResponseFieldMapper mapper interface; holds no state.
 */
class AndroidGetCustomUIQueryAsCustomUIBarIconDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getCustomUIQuery.AsCustomUIBarIconData> {
    override fun map(responseReader: ResponseReader): Android_getCustomUIQuery.AsCustomUIBarIconData {
        return Android_getCustomUIQuery.AsCustomUIBarIconData.invoke(responseReader)
    }
}

package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the AsCustomUISearchBarData companion invoke to the ResponseFieldMapper mapper interface; holds no state.
 */
class AndroidGetCustomUIQueryAsCustomUISearchBarDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getCustomUIQuery.AsCustomUISearchBarData> {
    override fun map(responseReader: ResponseReader): Android_getCustomUIQuery.AsCustomUISearchBarData {
        return Android_getCustomUIQuery.AsCustomUISearchBarData.invoke(responseReader)
    }
}

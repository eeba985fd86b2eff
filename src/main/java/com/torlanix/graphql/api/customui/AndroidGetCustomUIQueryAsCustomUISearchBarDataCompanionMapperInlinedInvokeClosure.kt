package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Adapts the AsCustomUISearchBarData companion invoke to the m_2 mapper interface; holds no state.
 */
class AndroidGetCustomUIQueryAsCustomUISearchBarDataCompanionMapperInlinedInvokeClosure : m_2<Android_getCustomUIQuery.AsCustomUISearchBarData> {
    override fun map(responseReader: p_2): Android_getCustomUIQuery.AsCustomUISearchBarData {
        return Android_getCustomUIQuery.AsCustomUISearchBarData.invoke(responseReader)
    }
}

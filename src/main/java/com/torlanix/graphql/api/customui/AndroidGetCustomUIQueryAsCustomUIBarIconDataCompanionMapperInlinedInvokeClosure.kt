package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Adapts the AsCustomUIBarIconData companion invoke to the m_2 mapper interface; holds no state.
 */
class AndroidGetCustomUIQueryAsCustomUIBarIconDataCompanionMapperInlinedInvokeClosure : m_2<Android_getCustomUIQuery.AsCustomUIBarIconData> {
    override fun map(responseReader: p_2): Android_getCustomUIQuery.AsCustomUIBarIconData {
        return Android_getCustomUIQuery.AsCustomUIBarIconData.invoke(responseReader)
    }
}

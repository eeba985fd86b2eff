package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Adapts the Data companion invoke to the m_2 mapper interface for the query root.
 */
class AndroidGetCustomUIQueryDataCompanionMapperInlinedInvokeClosure : m_2<Android_getCustomUIQuery.Data> {
    override fun map(responseReader: p_2): Android_getCustomUIQuery.Data {
        return Android_getCustomUIQuery.Data.invoke(responseReader)
    }
}

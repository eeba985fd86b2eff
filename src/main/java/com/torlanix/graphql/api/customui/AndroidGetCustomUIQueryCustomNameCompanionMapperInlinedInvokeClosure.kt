package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Adapts the CustomName companion invoke to the m_2 mapper interface; holds no state.
 */
class AndroidGetCustomUIQueryCustomNameCompanionMapperInlinedInvokeClosure : m_2<Android_getCustomUIQuery.CustomName> {
    override fun map(responseReader: p_2): Android_getCustomUIQuery.CustomName {
        return Android_getCustomUIQuery.CustomName.invoke(responseReader)
    }
}

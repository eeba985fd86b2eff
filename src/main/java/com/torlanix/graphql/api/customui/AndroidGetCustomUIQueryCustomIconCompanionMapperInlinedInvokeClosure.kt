package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Adapts the CustomIcon companion invoke to the m_2 mapper interface; holds no state.
 */
class AndroidGetCustomUIQueryCustomIconCompanionMapperInlinedInvokeClosure : m_2<Android_getCustomUIQuery.CustomIcon> {
    override fun map(responseReader: p_2): Android_getCustomUIQuery.CustomIcon {
        return Android_getCustomUIQuery.CustomIcon.invoke(responseReader)
    }
}

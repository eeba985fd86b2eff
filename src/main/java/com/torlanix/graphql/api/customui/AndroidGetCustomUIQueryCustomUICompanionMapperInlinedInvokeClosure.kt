package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Adapts the CustomUI companion invoke to the m_2 mapper interface; holds no state.
 */
class AndroidGetCustomUIQueryCustomUICompanionMapperInlinedInvokeClosure : m_2<Android_getCustomUIQuery.CustomUI> {
    override fun map(responseReader: p_2): Android_getCustomUIQuery.CustomUI {
        return Android_getCustomUIQuery.CustomUI.invoke(responseReader)
    }
}

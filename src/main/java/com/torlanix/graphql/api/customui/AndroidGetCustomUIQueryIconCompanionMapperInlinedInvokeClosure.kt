package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Adapts the Icon companion invoke to the m_2 mapper interface; holds no state.
 */
class AndroidGetCustomUIQueryIconCompanionMapperInlinedInvokeClosure : m_2<Android_getCustomUIQuery.Icon> {
    override fun map(responseReader: p_2): Android_getCustomUIQuery.Icon {
        return Android_getCustomUIQuery.Icon.invoke(responseReader)
    }
}

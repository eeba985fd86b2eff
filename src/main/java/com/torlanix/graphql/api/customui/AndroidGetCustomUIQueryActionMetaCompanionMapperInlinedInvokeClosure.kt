package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Adapts the ActionMeta companion invoke to the m_2 mapper interface; holds no state.
 */
class AndroidGetCustomUIQueryActionMetaCompanionMapperInlinedInvokeClosure : m_2<Android_getCustomUIQuery.ActionMeta> {
    override fun map(responseReader: p_2): Android_getCustomUIQuery.ActionMeta {
        return Android_getCustomUIQuery.ActionMeta.invoke(responseReader)
    }
}

package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Adapts the LayoutStructure companion invoke to the m_2 mapper interface; stateless, so instances
 * are interchangeable.
 */
class AndroidGetCustomUIQueryLayoutStructureCompanionMapperInlinedInvokeClosure : m_2<Android_getCustomUIQuery.LayoutStructure> {
    override fun map(responseReader: p_2): Android_getCustomUIQuery.LayoutStructure {
        return Android_getCustomUIQuery.LayoutStructure.invoke(responseReader)
    }
}

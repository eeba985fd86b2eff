package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Adapts the Data1 companion invoke to the m_2 mapper interface; holds no state.
 */
class AndroidGetCustomUIQueryData1CompanionMapperInlinedInvokeClosure : m_2<Android_getCustomUIQuery.Data1> {
    override fun map(responseReader: p_2): Android_getCustomUIQuery.Data1 {
        return Android_getCustomUIQuery.Data1.invoke(responseReader)
    }
}

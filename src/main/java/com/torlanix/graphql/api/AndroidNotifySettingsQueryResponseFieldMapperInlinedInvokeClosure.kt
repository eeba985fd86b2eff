package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Top-level response mapper; yields Data through the same companion invoke as the Data mapper.
 */
public class AndroidNotifySettingsQueryResponseFieldMapperInlinedInvokeClosure :
        m_2<Android_notifySettingsQuery.Data> {
    public override fun map(responseReader: p_2): Android_notifySettingsQuery.Data? =
            Android_notifySettingsQuery.Data.invoke(responseReader)
}

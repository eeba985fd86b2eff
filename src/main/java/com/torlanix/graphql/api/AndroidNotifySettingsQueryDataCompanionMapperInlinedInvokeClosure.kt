package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Mapper for the root Data object; same parse path as the response field mapper below.
 */
public class AndroidNotifySettingsQueryDataCompanionMapperInlinedInvokeClosure :
        m_2<Android_notifySettingsQuery.Data> {
    public override fun map(responseReader: p_2): Android_notifySettingsQuery.Data? =
            Android_notifySettingsQuery.Data.invoke(responseReader)
}

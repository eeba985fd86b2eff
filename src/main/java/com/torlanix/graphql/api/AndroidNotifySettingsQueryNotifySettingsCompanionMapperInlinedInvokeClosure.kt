package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Adapts NotifySettings parsing to the m_2 mapper type for use wherever a mapper object is
 * required.
 */
public class AndroidNotifySettingsQueryNotifySettingsCompanionMapperInlinedInvokeClosure :
        m_2<Android_notifySettingsQuery.NotifySettings> {
    public override fun map(responseReader: p_2): Android_notifySettingsQuery.NotifySettings? =
            Android_notifySettingsQuery.NotifySettings.invoke(responseReader)
}

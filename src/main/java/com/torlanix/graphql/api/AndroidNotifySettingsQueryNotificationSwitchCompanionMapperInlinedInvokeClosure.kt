package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Adapts NotificationSwitch parsing to the m_2 mapper type; returns whatever the companion invoke
 * builds.
 */
public class AndroidNotifySettingsQueryNotificationSwitchCompanionMapperInlinedInvokeClosure :
        m_2<Android_notifySettingsQuery.NotificationSwitch> {
    public override fun map(responseReader: p_2): Android_notifySettingsQuery.NotificationSwitch? =
            Android_notifySettingsQuery.NotificationSwitch.invoke(responseReader)
}

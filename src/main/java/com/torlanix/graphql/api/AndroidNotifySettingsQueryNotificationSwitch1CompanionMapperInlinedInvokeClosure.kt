package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Adapts NotificationSwitch1 parsing to the m_2 mapper type; kept separate because its type
 * differs from NotificationSwitch.
 */
public class AndroidNotifySettingsQueryNotificationSwitch1CompanionMapperInlinedInvokeClosure :
        m_2<Android_notifySettingsQuery.NotificationSwitch1> {
    public override fun map(responseReader: p_2): Android_notifySettingsQuery.NotificationSwitch1? =
            Android_notifySettingsQuery.NotificationSwitch1.invoke(responseReader)
}

package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Adapts the EmailNotification companion invoke to the m_2 mapper type so a reader can be passed
 * as an object.
 */
public class AndroidNotifySettingsQueryEmailNotificationCompanionMapperInlinedInvokeClosure :
        m_2<Android_notifySettingsQuery.EmailNotification> {
    public override fun map(responseReader: p_2): Android_notifySettingsQuery.EmailNotification? =
            Android_notifySettingsQuery.EmailNotification.invoke(responseReader)
}

package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.p_2

internal object AndroidNotifySettingsQueryAppPushNotificationCompanionInvokeNotificationSwitchesClosure1x1 :
        Function1<p_2.a_2, Android_notifySettingsQuery.NotificationSwitch> {
    // Reads one list item as a nested NotificationSwitch object
    public override fun invoke(reader: p_2.a_2): Android_notifySettingsQuery.NotificationSwitch = reader.b {
            // The inner reader is scoped to the nested object, so fields resolve relative to that
            // list item, not the parent.
            reader ->
        Android_notifySettingsQuery.NotificationSwitch.invoke(reader)
    }
}

package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.p_2

internal object AndroidNotifySettingsQueryEmailNotificationCompanionInvokeNotificationSwitchesClosure1x1 :
        Function1<p_2.a_2, Android_notifySettingsQuery.NotificationSwitch1> {
    // Reads one list item as a nested NotificationSwitch1 object
    public override fun invoke(reader: p_2.a_2): Android_notifySettingsQuery.NotificationSwitch1 = reader.b {
            // The inner reader is scoped to the nested object, so fields resolve relative to that
            // list item, not the parent.
            reader ->
        Android_notifySettingsQuery.NotificationSwitch1.invoke(reader)
    }
}

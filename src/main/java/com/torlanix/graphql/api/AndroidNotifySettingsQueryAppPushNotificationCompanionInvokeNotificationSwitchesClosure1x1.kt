/*
 * Turns one element of the notification switches list into a NotificationSwitch by opening that
 * element as a nested object.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidNotifySettingsQueryAppPushNotificationCompanionInvokeNotificationSwitchesClosure1x1 :
        Function1<ResponseReader.ListItemReader, Android_notifySettingsQuery.NotificationSwitch> {
    // Reads one list item as a nested NotificationSwitch object
    public override fun invoke(reader: ResponseReader.ListItemReader): Android_notifySettingsQuery.NotificationSwitch = reader.readObject {
            // This reader shadows the list-item reader and reads only the nested object's fields,
            // which the companion parser consumes.
            reader ->
        Android_notifySettingsQuery.NotificationSwitch.invoke(reader)
    }
}

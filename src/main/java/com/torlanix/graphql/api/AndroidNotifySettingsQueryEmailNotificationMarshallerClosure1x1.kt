/*
 * Writes NotificationSwitch1 values one item at a time, each through its own marshaller.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidNotifySettingsQueryEmailNotificationMarshallerClosure1x1 :
        Function2<List<Android_notifySettingsQuery.NotificationSwitch1?>?, ResponseWriter.ListItemWriter, Unit> {
    // Null items are written as null entries
    public override fun invoke(value: List<Android_notifySettingsQuery.NotificationSwitch1?>?, listItemWriter: ResponseWriter.ListItemWriter):
            Unit {
        // A null list writes no entries, while [a, null] writes a's object and then a null entry.
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}

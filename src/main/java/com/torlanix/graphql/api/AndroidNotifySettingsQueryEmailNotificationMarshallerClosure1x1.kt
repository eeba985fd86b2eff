package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.t_2

internal object AndroidNotifySettingsQueryEmailNotificationMarshallerClosure1x1 :
        Function2<List<Android_notifySettingsQuery.NotificationSwitch1?>?, t_2.a_2, Unit> {
    // Null items are written as null entries
    public override fun invoke(value: List<Android_notifySettingsQuery.NotificationSwitch1?>?, listItemWriter: t_2.a_2):
            Unit {
        // A null list writes nothing; each null item still takes a slot, keeping list positions
        // aligned.
        value?.forEach { listItemWriter.c(it?.marshaller()) }
    }
}

package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.p_2

/**
 * Nested-object reader for the AppPushNotification field inside NotifySettings.
 */
internal object AndroidNotifySettingsQueryNotifySettingsCompanionInvokeAppPushNotificationClosure1x1 :
        Function1<p_2, Android_notifySettingsQuery.AppPushNotification> {
    public override fun invoke(reader: p_2): Android_notifySettingsQuery.AppPushNotification =
            Android_notifySettingsQuery.AppPushNotification.invoke(reader)
}

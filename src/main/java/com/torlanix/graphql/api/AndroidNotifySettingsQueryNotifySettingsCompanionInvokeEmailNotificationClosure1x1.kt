package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.p_2

/**
 * Nested-object reader for the EmailNotification field inside NotifySettings.
 */
internal object AndroidNotifySettingsQueryNotifySettingsCompanionInvokeEmailNotificationClosure1x1 :
        Function1<p_2, Android_notifySettingsQuery.EmailNotification> {
    public override fun invoke(reader: p_2): Android_notifySettingsQuery.EmailNotification =
            Android_notifySettingsQuery.EmailNotification.invoke(reader)
}

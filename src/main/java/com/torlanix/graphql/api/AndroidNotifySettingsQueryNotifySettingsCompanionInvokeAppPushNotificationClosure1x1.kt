/*
 * Stateless function object that builds AppPushNotification by passing the given ResponseReader
 * straight to the companion parser, with no checks of its own.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidNotifySettingsQueryNotifySettingsCompanionInvokeAppPushNotificationClosure1x1 :
        Function1<ResponseReader, Android_notifySettingsQuery.AppPushNotification> {
    public override fun invoke(reader: ResponseReader): Android_notifySettingsQuery.AppPushNotification =
            Android_notifySettingsQuery.AppPushNotification.invoke(reader)
}

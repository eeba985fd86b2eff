/*
 * Stateless function object that builds EmailNotification by passing the given ResponseReader
 * straight to the companion parser, with no checks of its own.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidNotifySettingsQueryNotifySettingsCompanionInvokeEmailNotificationClosure1x1 :
        Function1<ResponseReader, Android_notifySettingsQuery.EmailNotification> {
    public override fun invoke(reader: ResponseReader): Android_notifySettingsQuery.EmailNotification =
            Android_notifySettingsQuery.EmailNotification.invoke(reader)
}

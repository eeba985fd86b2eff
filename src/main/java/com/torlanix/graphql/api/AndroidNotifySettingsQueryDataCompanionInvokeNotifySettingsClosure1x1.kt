/*
 * Stateless function object that builds NotifySettings by passing the given ResponseReader
 * straight to the companion parser, adding no logic of its own.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidNotifySettingsQueryDataCompanionInvokeNotifySettingsClosure1x1 :
        Function1<ResponseReader, Android_notifySettingsQuery.NotifySettings> {
    public override fun invoke(reader: ResponseReader): Android_notifySettingsQuery.NotifySettings =
            Android_notifySettingsQuery.NotifySettings.invoke(reader)
}

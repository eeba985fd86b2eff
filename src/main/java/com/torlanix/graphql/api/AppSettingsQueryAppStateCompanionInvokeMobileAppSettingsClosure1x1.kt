/*
 * Exposes MobileAppSettings parsing as a stateless singleton Function1 that passes the reader to
 * that type's companion invoke.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object AppSettingsQueryAppStateCompanionInvokeMobileAppSettingsClosure1x1 : Function1<ResponseReader, AppSettingsQuery.MobileAppSettings> {
    override fun invoke(reader: ResponseReader): AppSettingsQuery.MobileAppSettings =
            AppSettingsQuery.MobileAppSettings.invoke(reader)
}

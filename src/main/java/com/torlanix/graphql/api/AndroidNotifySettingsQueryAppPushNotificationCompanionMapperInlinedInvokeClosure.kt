package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the AppPushNotification companion invoke to the ResponseFieldMapper mapper type so a reader can be passed
 * as an object.
 */
public class AndroidNotifySettingsQueryAppPushNotificationCompanionMapperInlinedInvokeClosure :
        ResponseFieldMapper<Android_notifySettingsQuery.AppPushNotification> {
    public override fun map(responseReader: ResponseReader): Android_notifySettingsQuery.AppPushNotification =
            Android_notifySettingsQuery.AppPushNotification.invoke(responseReader)
}

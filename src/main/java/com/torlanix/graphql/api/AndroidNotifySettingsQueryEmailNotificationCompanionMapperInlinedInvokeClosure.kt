package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the EmailNotification companion invoke to the ResponseFieldMapper mapper type so a reader can be passed
 * as an object.
 */
public class AndroidNotifySettingsQueryEmailNotificationCompanionMapperInlinedInvokeClosure :
        ResponseFieldMapper<Android_notifySettingsQuery.EmailNotification> {
    public override fun map(responseReader: ResponseReader): Android_notifySettingsQuery.EmailNotification =
            Android_notifySettingsQuery.EmailNotification.invoke(responseReader)
}

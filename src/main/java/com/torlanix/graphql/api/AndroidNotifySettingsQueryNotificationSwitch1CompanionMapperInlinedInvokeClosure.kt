package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts NotificationSwitch1 parsing to the ResponseFieldMapper mapper type; kept separate because its type
 * differs from NotificationSwitch.
 */
public class AndroidNotifySettingsQueryNotificationSwitch1CompanionMapperInlinedInvokeClosure :
        ResponseFieldMapper<Android_notifySettingsQuery.NotificationSwitch1> {
    public override fun map(responseReader: ResponseReader): Android_notifySettingsQuery.NotificationSwitch1 =
            Android_notifySettingsQuery.NotificationSwitch1.invoke(responseReader)
}

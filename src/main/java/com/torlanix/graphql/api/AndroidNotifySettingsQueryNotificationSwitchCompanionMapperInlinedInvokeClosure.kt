package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts NotificationSwitch parsing to the ResponseFieldMapper mapper type; returns whatever the companion invoke
 * builds.
 */
public class AndroidNotifySettingsQueryNotificationSwitchCompanionMapperInlinedInvokeClosure :
        ResponseFieldMapper<Android_notifySettingsQuery.NotificationSwitch> {
    public override fun map(responseReader: ResponseReader): Android_notifySettingsQuery.NotificationSwitch =
            Android_notifySettingsQuery.NotificationSwitch.invoke(responseReader)
}

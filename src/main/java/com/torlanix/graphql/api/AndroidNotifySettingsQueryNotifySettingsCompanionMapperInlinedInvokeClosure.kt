package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts NotifySettings parsing to the ResponseFieldMapper mapper type for use wherever a mapper object is
 * required.
 */
public class AndroidNotifySettingsQueryNotifySettingsCompanionMapperInlinedInvokeClosure :
        ResponseFieldMapper<Android_notifySettingsQuery.NotifySettings> {
    public override fun map(responseReader: ResponseReader): Android_notifySettingsQuery.NotifySettings =
            Android_notifySettingsQuery.NotifySettings.invoke(responseReader)
}

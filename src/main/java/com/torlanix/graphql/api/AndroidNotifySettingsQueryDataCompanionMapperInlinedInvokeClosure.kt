/*
 * Wraps the Data companion parser as a ResponseFieldMapper so the whole query result can be read
 * through a mapper object.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AndroidNotifySettingsQueryDataCompanionMapperInlinedInvokeClosure :
        ResponseFieldMapper<Android_notifySettingsQuery.Data> {
    public override fun map(responseReader: ResponseReader): Android_notifySettingsQuery.Data =
            Android_notifySettingsQuery.Data.invoke(responseReader)
}

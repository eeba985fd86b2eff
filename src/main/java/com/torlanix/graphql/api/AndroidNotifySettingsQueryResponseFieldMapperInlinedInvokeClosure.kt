/*
 * Maps a ResponseReader to Data through the Data companion parser, which is the same call the Data
 * companion mapper makes.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AndroidNotifySettingsQueryResponseFieldMapperInlinedInvokeClosure :
        ResponseFieldMapper<Android_notifySettingsQuery.Data> {
    public override fun map(responseReader: ResponseReader): Android_notifySettingsQuery.Data =
            Android_notifySettingsQuery.Data.invoke(responseReader)
}

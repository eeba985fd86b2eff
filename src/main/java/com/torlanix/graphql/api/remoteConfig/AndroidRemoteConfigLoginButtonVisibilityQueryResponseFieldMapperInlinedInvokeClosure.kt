/*
 * Maps a whole query response to Data by calling Data.invoke, the same delegation used by the Data
 * companion mapper.
 */
package com.torlanix.graphql.api.remoteConfig

import com.torlanix.graphql.api.remoteConfig.Android_remoteConfig_loginButtonVisibilityQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/** Maps the query response to [Data]. */
class AndroidRemoteConfigLoginButtonVisibilityQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Data> {
    /**
     * Failures from Data.invoke reach the caller unchanged.
     */
    override fun map(reader: ResponseReader): Data = Data.invoke(reader)
}

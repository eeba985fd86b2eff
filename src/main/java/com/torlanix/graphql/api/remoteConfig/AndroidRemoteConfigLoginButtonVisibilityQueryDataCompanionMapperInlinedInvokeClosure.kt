/*
 * Wraps Data's companion invoke in a ResponseFieldMapper so the query's top-level Data can be read
 * through Apollo's mapper interface.
 */
package com.torlanix.graphql.api.remoteConfig

import com.torlanix.graphql.api.remoteConfig.Android_remoteConfig_loginButtonVisibilityQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/** Maps a response to [Data]. */
class AndroidRemoteConfigLoginButtonVisibilityQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Data> {
    /**
     * The mapper has no fields, so each call depends only on the reader.
     */
    override fun map(reader: ResponseReader): Data = Data.invoke(reader)
}

/*
 * Another ResponseFieldMapper for the welcome-page query's Data; like the Data companion mapper,
 * map passes the reader to Data.invoke and returns the parsed result.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetRemoteConfigWelcomePageQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getRemoteConfig_welcomePageQuery.Data> {
    override fun map(responseReader: ResponseReader) = Android_getRemoteConfig_welcomePageQuery.Data.invoke(responseReader)
}

package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.f_2
import com.apollographql.apollo.api.internal.g_2
import java.io.IOException

/**
 * Writes the query's variables; shopId is the only one.
 */
class AndroidGetRemoteConfigWelcomePageQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: Android_getRemoteConfig_welcomePageQuery) : f_2 {
    @Throws(IOException::class)
    override fun marshal(writer: g_2) {
        writer.e("shopId", query.shopId)
    }
}

/*
 * Adapts Channel's companion invoke to Apollo's ResponseFieldMapper interface. Any API that
 * expects a mapper can then read a Channel, with the reader passed through unchanged.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_getRetailStoreSettingsQuery.Channel

class AndroidGetRetailStoreSettingsQueryChannelCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Channel> {
  override fun map(responseReader: ResponseReader): Channel {
    return Channel.invoke(responseReader)
  }
}

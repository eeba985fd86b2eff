/*
 * Reads one element of a list of channels. Each list item is opened as a nested object through
 * readObject, and the reader for that object is handed to Channel.invoke, so every element becomes
 * a Channel.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_getRetailStoreSettingsQuery.Channel

internal object AndroidGetRetailStoreSettingsQueryRetailStoreSettingCompanionInvokeChannelsClosure1x1 :
        (ResponseReader.ListItemReader) -> Android_getRetailStoreSettingsQuery.Channel {
  override fun invoke(reader: ResponseReader.ListItemReader): Channel {
    return reader.readObject<Channel> { responseReader ->
      Channel.invoke(responseReader)
    }
  }
}

/*
 * Writes a list of channels back out, the reverse of reading them.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidGetRetailStoreSettingsQueryRetailStoreSettingMarshallerClosure1x1 :
        ((List<Android_getRetailStoreSettingsQuery.Channel?>?, ResponseWriter.ListItemWriter) ->
        Unit) {
  override fun invoke(value: List<Android_getRetailStoreSettingsQuery.Channel?>?,
                      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items. A null element is not skipped but passed to writeObject as a
    // null marshaller.
    value?.forEach { item ->
      listItemWriter.writeObject(item?.marshaller())
    }
  }
}

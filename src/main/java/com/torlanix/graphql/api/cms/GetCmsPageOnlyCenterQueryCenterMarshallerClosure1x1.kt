/*
 * Writes a list of Data1 items, each through the marshaller that the item itself supplies.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetCmsPageOnlyCenterQueryCenterMarshallerClosure1x1 : (List<GetCmsPageOnlyCenterQuery.Data1?>?, ResponseWriter.ListItemWriter) -> Unit {
  override operator fun invoke(list: List<GetCmsPageOnlyCenterQuery.Data1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, while a null element is still passed to writeObject, as null.
    list?.forEach { it -> listItemWriter.writeObject(it?.marshaller()) }
  }
}

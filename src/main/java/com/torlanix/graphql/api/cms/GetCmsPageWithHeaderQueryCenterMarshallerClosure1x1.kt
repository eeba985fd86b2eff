/*
 * Writes a nullable list of Data2 items into a ListItemWriter with one writeObject call per item,
 * each using that item's own marshaller; a null list writes nothing.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetCmsPageWithHeaderQueryCenterMarshallerClosure1x1 : Function2<List<GetCmsPageWithHeaderQuery.Data2?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GetCmsPageWithHeaderQuery.Data2?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // Null items are written as null entries.
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}

/*
 * Writes a nullable list of ImageList items into a ResponseWriter list entry by entry, delegating
 * each non-null item to its own marshaller.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidSalePageQueryMainInfoMarshallerClosure1x1 : Function2<List<Android_salePageQuery.ImageList?>?,
    ResponseWriter.ListItemWriter, Unit> {
  public override operator fun invoke(value: List<Android_salePageQuery.ImageList?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no entries at all.
    if (value != null) {
      for (`item` in value) {
        // A null item is still written, as a null object, so the output keeps the input's
        // positions. For example, [a, null] gives two entries, with the second one null.
        listItemWriter.writeObject(if (`item` != null) `item`.marshaller() else null)
      }
    }
  }
}

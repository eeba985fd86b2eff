/*
 * Writes each ItemTagFilter as a nested object built by its own marshaller. A null filter passes a
 * null marshaller to writeObject.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.type.ItemTagFilter
import com.apollographql.apollo.api.internal.InputFieldWriter

public class TagFilterListWriter(
  private val `value`: List<ItemTagFilter?>
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    value.forEach { it2 ->
      listItemWriter.writeObject(it2?.marshaller())
    }
  }
}

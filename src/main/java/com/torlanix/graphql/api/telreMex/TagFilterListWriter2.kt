/*
 * Serves the init query's tagFilters. Each filter is written in order as an object through its
 * marshaller, and a null entry becomes writeObject(null).
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.type.ItemTagFilter
import com.apollographql.apollo.api.internal.InputFieldWriter

public class TagFilterListWriter2(
  private val `value`: List<ItemTagFilter?>
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    value.forEach { it2 ->
      listItemWriter.writeObject(it2?.marshaller())
    }
  }
}

/*
 * Feeds the paging query's payType strings to the list item writer one by one, in their given
 * order, null entries included.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.InputFieldWriter

public class StringListWriter2(
  private val `value`: List<String?>
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    value.forEach { it2 ->
      listItemWriter.writeString(it2)
    }
  }
}

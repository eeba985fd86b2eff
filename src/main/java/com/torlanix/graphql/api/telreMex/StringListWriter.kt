/*
 * Writes the paging query's shippingType strings one item each, in list order. Null entries go to
 * writeString as null.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.InputFieldWriter

public class StringListWriter(
  private val `value`: List<String?>
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    value.forEach { it2 ->
      listItemWriter.writeString(it2)
    }
  }
}

/*
 * Writes each payType string to the list in order and passes null items through. An empty list
 * writes nothing.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.InputFieldWriter

public class PayTypeListWriter(
  private val `value`: List<String?>
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    value.forEach { it2 ->
      listItemWriter.writeString(it2)
    }
  }
}

/*
 * Used for the init query's shippingType. Every string, null ones included, becomes one list item
 * in its original order.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.InputFieldWriter

public class ShippingTypeListWriter(
  private val `value`: List<String?>
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    value.forEach { it2 ->
      listItemWriter.writeString(it2)
    }
  }
}

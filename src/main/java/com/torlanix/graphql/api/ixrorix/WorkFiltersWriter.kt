/*
 * Wraps a list of WorkFilterInput values as an Apollo list writer that writes each element as an
 * object through its marshaller; a null element passes null.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.`internal`.InputFieldWriter
import com.torlanix.graphql.api.type.WorkFilterInput
import java.io.IOException

public class WorkFiltersWriter(
  private val `value`: List<WorkFilterInput?>
) : InputFieldWriter.ListWriter {
  @Throws(IOException::class)
  override public fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    value.forEach { item ->
        listItemWriter.writeObject(item?.marshaller())
      }
  }
}

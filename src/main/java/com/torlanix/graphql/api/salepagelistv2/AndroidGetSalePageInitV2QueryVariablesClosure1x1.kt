/*
 * Writes a list of strings as an input list variable, one string item per element, keeping list
 * order.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.InputFieldWriter

class AndroidGetSalePageInitV2QueryVariablesClosure1x1(
  private val `value`: List<String>,
) : InputFieldWriter.ListWriter {
  public override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    // An empty list writes no items; duplicates are written as many times as they occur.
    for (e in `value`) {
      listItemWriter.writeString(e)
    }
  }
}

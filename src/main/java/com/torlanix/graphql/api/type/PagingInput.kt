/*
 * Describes a paging request: the marshaller always writes startIndex and writes count only when
 * the caller set it, so an absent count is left out.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class PagingInput(
  val count: Input<Int?> = Input.absent(),
  val startIndex: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if(count.defined) {
      writer.writeInt("count", count.value)
    }
    writer.writeInt("startIndex", startIndex)
  }
}

package com.torlanix.graphql.api.type

import f.Input
import f.InputType
import h.InputFieldMarshaller

data class PagingInput(
  val count: Input<Int?> = Input(null, false),
  val startIndex: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if(count.defined) {
      writer.writeInt("count", count.value)
    }
    // startIndex is not wrapped in Input, so it is always written.
    writer.writeInt("startIndex", startIndex)
  }
}

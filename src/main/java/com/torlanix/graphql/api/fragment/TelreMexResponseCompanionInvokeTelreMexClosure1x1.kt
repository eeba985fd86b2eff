package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list entry as an object using TelreMexItemReader.
internal object TelreMexResponseCompanionInvokeTelreMexClosure1x1 : Function1<ResponseReader.ListItemReader, TelreMexResponse.TelreMex> {
  /**
   * Each call consumes one list element; the reader decides the element's position, not this
   * function.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): TelreMexResponse.TelreMex =
      reader.readObject(TelreMexItemReader)
}

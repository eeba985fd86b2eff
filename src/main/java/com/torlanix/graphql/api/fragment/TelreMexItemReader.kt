/*
 * Builds one TelreMex from a reader by passing it to the constructor; the list-entry closure hands
 * this object to readObject.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TelreMexItemReader : Function1<ResponseReader, TelreMexResponse.TelreMex> {
  override fun invoke(reader: ResponseReader): TelreMexResponse.TelreMex =
      TelreMexResponse.TelreMex(reader)
}

/*
 * Builds one PriceRange by passing the reader to its constructor; as an object with no fields it
 * keeps no state.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TelreMexResponseCompanionInvokePriceRangeClosure1x1 : Function1<ResponseReader, TelreMexResponse.PriceRange> {
  override fun invoke(reader: ResponseReader): TelreMexResponse.PriceRange = TelreMexResponse.PriceRange(reader)
}

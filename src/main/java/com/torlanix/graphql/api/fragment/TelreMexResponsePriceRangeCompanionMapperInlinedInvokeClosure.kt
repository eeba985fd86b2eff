/*
 * Adapts the PriceRange constructor to ResponseFieldMapper, so code that takes a mapper can build
 * a PriceRange from a reader; the class holds no fields.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TelreMexResponsePriceRangeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<TelreMexResponse.PriceRange> {
  override fun map(responseReader: ResponseReader): TelreMexResponse.PriceRange = TelreMexResponse.PriceRange(responseReader)
}

/*
 * Wraps the PointsPayPairsList constructor as a function object, which the matching list closure
 * passes to readObject for each element.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object PointsPayPairsListReader : Function1<ResponseReader,
    Android_salePageQuery.PointsPayPairsList> {
  public override operator fun invoke(reader: ResponseReader): Android_salePageQuery.PointsPayPairsList
      = Android_salePageQuery.PointsPayPairsList(reader)
}

/*
 * Reads one element of a PointsPayPairsList list field. The item is read as a nested object, and
 * PointsPayPairsListReader builds it.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageQueryMainInfoCompanionInvokePointsPayPairsListClosure1x1 : Function1<ResponseReader.ListItemReader,
    Android_salePageQuery.PointsPayPairsList> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): Android_salePageQuery.PointsPayPairsList = reader.readObject(PointsPayPairsListReader)
}

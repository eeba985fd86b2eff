/*
 * Wraps PointsPayPairsList's companion invoke as a ResponseFieldMapper, so map turns a response
 * reader into a PointsPayPairsList through that invoke.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQueryPointsPayPairsListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.PointsPayPairsList> {
    override fun map(responseReader: ResponseReader): Android_salePageQuery.PointsPayPairsList = Android_salePageQuery.PointsPayPairsList.invoke(responseReader)
}

package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Mapper that builds a PointsPayPairsList by delegating to its companion invoke.
 */
class AndroidSalePageQueryPointsPayPairsListCompanionMapperInlinedInvokeClosure : m_2<Android_salePageQuery.PointsPayPairsList> {
    override fun map(responseReader: p_2): Android_salePageQuery.PointsPayPairsList = Android_salePageQuery.PointsPayPairsList.invoke(responseReader)
}

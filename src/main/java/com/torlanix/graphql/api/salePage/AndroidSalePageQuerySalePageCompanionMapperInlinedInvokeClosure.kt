package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Mapper that builds a SalePage by delegating to its companion invoke.
 */
class AndroidSalePageQuerySalePageCompanionMapperInlinedInvokeClosure : m_2<Android_salePageQuery.SalePage> {
    override fun map(responseReader: p_2): Android_salePageQuery.SalePage = Android_salePageQuery.SalePage.invoke(responseReader)
}

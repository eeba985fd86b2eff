package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Mapper that builds a PayProfileTypeList by delegating to its companion invoke.
 */
class AndroidSalePageQueryPayProfileTypeListCompanionMapperInlinedInvokeClosure : m_2<Android_salePageQuery.PayProfileTypeList> {
    override fun map(responseReader: p_2): Android_salePageQuery.PayProfileTypeList = Android_salePageQuery.PayProfileTypeList.invoke(responseReader)
}

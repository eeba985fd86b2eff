package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Mapper that builds a MajorList by delegating to its companion invoke.
 */
class AndroidSalePageQueryMajorListCompanionMapperInlinedInvokeClosure : m_2<Android_salePageQuery.MajorList> {
    override fun map(responseReader: p_2): Android_salePageQuery.MajorList = Android_salePageQuery.MajorList.invoke(responseReader)
}

package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Mapper that builds a PropertyList by delegating to its companion invoke.
 */
class AndroidSalePageQueryPropertyListCompanionMapperInlinedInvokeClosure : m_2<Android_salePageQuery.PropertyList> {
    override fun map(responseReader: p_2): Android_salePageQuery.PropertyList = Android_salePageQuery.PropertyList.invoke(responseReader)
}

package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Mapper that builds a SkuList by delegating to its companion invoke.
 */
class AndroidSalePageQuerySkuListCompanionMapperInlinedInvokeClosure : m_2<Android_salePageQuery.SkuList> {
    override fun map(responseReader: p_2): Android_salePageQuery.SkuList = Android_salePageQuery.SkuList.invoke(responseReader)
}

package com.torlanix.graphql.api.salePage

import h.m_2
import h.p_2

/**
 * Mapper that builds a SkuList by delegating to its companion invoke.
 */
class AndroidSalePageQuerySkuListCompanionMapperInlinedInvokeClosure : m_2<Android_salePageQuery.SkuList> {
    override fun map(responseReader: p_2): Android_salePageQuery.SkuList = Android_salePageQuery.SkuList.invoke(responseReader)
}

package com.torlanix.graphql.api.salePage

import h.m_2
import h.p_2

/**
 * Mapper that builds a SalePageGiftList by delegating to its companion invoke.
 */
class AndroidSalePageQuerySalePageGiftListCompanionMapperInlinedInvokeClosure : m_2<Android_salePageQuery.SalePageGiftList> {
    override fun map(responseReader: p_2): Android_salePageQuery.SalePageGiftList = Android_salePageQuery.SalePageGiftList.invoke(responseReader)
}

package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Mapper that builds a SalePageGiftList by delegating to its companion invoke.
 */
class AndroidSalePageQuerySalePageGiftListCompanionMapperInlinedInvokeClosure : m_2<Android_salePageQuery.SalePageGiftList> {
    override fun map(responseReader: p_2): Android_salePageQuery.SalePageGiftList = Android_salePageQuery.SalePageGiftList.invoke(responseReader)
}

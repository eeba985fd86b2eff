package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Mapper that builds a ShippingTypeList by delegating to its companion invoke.
 */
class AndroidSalePageQueryShippingTypeListCompanionMapperInlinedInvokeClosure : m_2<Android_salePageQuery.ShippingTypeList> {
    override fun map(responseReader: p_2): Android_salePageQuery.ShippingTypeList = Android_salePageQuery.ShippingTypeList.invoke(responseReader)
}

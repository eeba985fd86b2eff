package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Builds Data the same way as the Data companion mapper.
 */
class CouponListQueryResponseFieldMapperInlinedInvokeClosure: m_2 {
    override fun map(responseReader: p_2): CouponListQuery.Data {
        return CouponListQuery.Data.invoke(responseReader)
    }
}

package com.torlanix.graphql.api

import h.m_2
import h.p_2

/**
 * Builds Data the same way as the Data companion mapper.
 */
class CouponListQueryResponseFieldMapperInlinedInvokeClosure: m_2 {
    override fun map(responseReader: p_2): CouponListQuery.Data {
        return CouponListQuery.Data.invoke(responseReader)
    }
}

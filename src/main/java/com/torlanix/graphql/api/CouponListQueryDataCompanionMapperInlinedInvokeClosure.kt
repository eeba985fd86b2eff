package com.torlanix.graphql.api

import h.m_2
import h.p_2

/**
 * Delegates to the companion invoke, so parsing rules live in Data.
 */
class CouponListQueryDataCompanionMapperInlinedInvokeClosure: m_2 {
    override fun map(responseReader: p_2): CouponListQuery.Data {
        return CouponListQuery.Data.invoke(responseReader)
    }
}

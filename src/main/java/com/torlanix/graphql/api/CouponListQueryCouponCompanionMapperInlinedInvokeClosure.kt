package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Delegates to the companion invoke, so parsing rules live in Coupon.
 */
class CouponListQueryCouponCompanionMapperInlinedInvokeClosure : m_2 {
    override fun map(responseReader: p_2): CouponListQuery.Coupon {
        return CouponListQuery.Coupon.invoke(responseReader)
    }
}

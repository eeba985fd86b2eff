package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.p_2

/**
 * A stateless singleton that reads the nested Coupon object for Feed.
 */
internal object CouponListQueryFeedCompanionInvokeCouponClosure1x1 : (p_2) -> CouponListQuery.Coupon {
    override fun invoke(reader: p_2): CouponListQuery.Coupon {
        return CouponListQuery.Coupon.invoke(reader)
    }
}

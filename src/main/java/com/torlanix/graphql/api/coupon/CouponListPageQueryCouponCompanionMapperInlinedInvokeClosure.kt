/*
 * Adapts Coupon parsing to Apollo's ResponseFieldMapper interface; map passes the reader to
 * CouponListPageQuery.Coupon.invoke and returns the parsed Coupon.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListPageQueryCouponCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CouponListPageQuery.Coupon> {
    override fun map(responseReader: ResponseReader): CouponListPageQuery.Coupon {
        return CouponListPageQuery.Coupon.invoke(responseReader)
    }
}

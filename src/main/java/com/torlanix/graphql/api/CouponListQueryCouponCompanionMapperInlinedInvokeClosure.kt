/*
 * Adapts the companion invoke of CouponListQuery.Coupon to Apollo's ResponseFieldMapper interface,
 * so a response reader on a coupon object yields a Coupon.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListQueryCouponCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CouponListQuery.Coupon> {
    override fun map(responseReader: ResponseReader): CouponListQuery.Coupon {
        return CouponListQuery.Coupon.invoke(responseReader)
    }
}

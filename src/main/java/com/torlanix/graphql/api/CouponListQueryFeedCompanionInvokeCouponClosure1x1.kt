/*
 * A function object that reads a Coupon from a reader by delegating to the Coupon companion
 * invoke.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object CouponListQueryFeedCompanionInvokeCouponClosure1x1 : (ResponseReader) -> CouponListQuery.Coupon {
    override fun invoke(reader: ResponseReader): CouponListQuery.Coupon {
        return CouponListQuery.Coupon.invoke(reader)
    }
}

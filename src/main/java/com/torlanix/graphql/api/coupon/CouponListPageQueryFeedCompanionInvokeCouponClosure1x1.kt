/*
 * Singleton function object that builds a Coupon from a reader by delegating to
 * CouponListPageQuery.Coupon.invoke.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseReader

internal object CouponListPageQueryFeedCompanionInvokeCouponClosure1x1 : Function1<ResponseReader, CouponListPageQuery.Coupon> {
    override fun invoke(reader: ResponseReader): CouponListPageQuery.Coupon {
        return CouponListPageQuery.Coupon.invoke(reader)
    }
}

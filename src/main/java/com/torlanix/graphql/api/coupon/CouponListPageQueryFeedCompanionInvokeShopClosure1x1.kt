/*
 * Singleton function object that builds a Shop from a reader by delegating to
 * CouponListPageQuery.Shop.invoke.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseReader

internal object CouponListPageQueryFeedCompanionInvokeShopClosure1x1 : Function1<ResponseReader, CouponListPageQuery.Shop> {
    override fun invoke(reader: ResponseReader): CouponListPageQuery.Shop {
        return CouponListPageQuery.Shop.invoke(reader)
    }
}

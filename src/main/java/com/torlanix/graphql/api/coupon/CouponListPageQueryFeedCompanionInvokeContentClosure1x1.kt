/*
 * Singleton function object that builds a Content from a reader by delegating to
 * CouponListPageQuery.Content.invoke.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseReader

internal object CouponListPageQueryFeedCompanionInvokeContentClosure1x1 : Function1<ResponseReader, CouponListPageQuery.Content> {
    override fun invoke(reader: ResponseReader): CouponListPageQuery.Content {
        return CouponListPageQuery.Content.invoke(reader)
    }
}

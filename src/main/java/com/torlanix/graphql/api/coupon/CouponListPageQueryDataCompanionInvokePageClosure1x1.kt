/*
 * Singleton function object that turns a ResponseReader into a Page by calling
 * CouponListPageQuery.Page.invoke directly.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseReader

internal object CouponListPageQueryDataCompanionInvokePageClosure1x1 : Function1<ResponseReader, CouponListPageQuery.Page> {
    override fun invoke(reader: ResponseReader): CouponListPageQuery.Page {
        return CouponListPageQuery.Page.invoke(reader)
    }
}

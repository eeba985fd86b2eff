/*
 * Singleton function object that parses a CouponListPage from a reader by calling
 * CouponListPageQuery.CouponListPage.invoke with it.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseReader

internal object CouponListPageQueryPageCompanionInvokeCouponListPageClosure1x1 :
    Function1<ResponseReader, CouponListPageQuery.CouponListPage> {
    override fun invoke(reader: ResponseReader): CouponListPageQuery.CouponListPage {
        return CouponListPageQuery.CouponListPage.invoke(reader)
    }
}

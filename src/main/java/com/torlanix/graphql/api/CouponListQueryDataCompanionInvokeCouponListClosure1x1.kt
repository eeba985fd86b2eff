/*
 * A function object that builds a CouponList from a reader by calling the CouponList companion
 * invoke, for callers that take a plain function.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object CouponListQueryDataCompanionInvokeCouponListClosure1x1 : (ResponseReader) -> CouponListQuery.CouponList {
    override fun invoke(responseReader: ResponseReader): CouponListQuery.CouponList {
        return CouponListQuery.CouponList.invoke(responseReader)
    }
}

package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.p_2

/**
 * A stateless singleton that reads the CouponList object for Data.
 */
internal object CouponListQueryDataCompanionInvokeCouponListClosure1x1 : (p_2) -> CouponListQuery.CouponList {
    override fun invoke(responseReader: p_2): CouponListQuery.CouponList {
        return CouponListQuery.CouponList.invoke(responseReader)
    }
}

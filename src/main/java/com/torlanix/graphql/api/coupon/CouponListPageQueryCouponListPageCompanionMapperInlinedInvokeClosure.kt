/*
 * Gives Apollo a ResponseFieldMapper for CouponListPage: each map call forwards the reader to
 * CouponListPage.invoke and returns the object it builds.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListPageQueryCouponListPageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CouponListPageQuery.CouponListPage> {
    override fun map(responseReader: ResponseReader): CouponListPageQuery.CouponListPage {
        return CouponListPageQuery.CouponListPage.invoke(responseReader)
    }
}

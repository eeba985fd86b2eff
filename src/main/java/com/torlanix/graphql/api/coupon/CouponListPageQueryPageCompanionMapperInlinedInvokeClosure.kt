/*
 * Exposes Page parsing as an Apollo ResponseFieldMapper; map forwards the reader to
 * CouponListPageQuery.Page.invoke and returns the parsed Page.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListPageQueryPageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CouponListPageQuery.Page> {
    override fun map(responseReader: ResponseReader): CouponListPageQuery.Page {
        return CouponListPageQuery.Page.invoke(responseReader)
    }
}

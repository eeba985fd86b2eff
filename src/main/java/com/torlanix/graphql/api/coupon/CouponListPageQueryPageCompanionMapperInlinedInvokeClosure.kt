package com.torlanix.graphql.api.coupon

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Page parsing may return null, so the mapper result is nullable.
 */
class CouponListPageQueryPageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper {
    override fun map(responseReader: ResponseReader): Any? {
        return CouponListPageQuery.Page.invoke(responseReader)
    }
}

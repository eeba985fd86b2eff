package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Page parsing may return null, so the mapper result is nullable.
 */
class CouponListPageQueryPageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper {
    override fun map(responseReader: ResponseReader): Any? {
        return CouponListPageQuery.Page.invoke(responseReader)
    }
}

package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Content parsing may return null, so the mapper result is nullable.
 */
class CouponListPageQueryContentCompanionMapperInlinedInvokeClosure : ResponseFieldMapper {
    override fun map(responseReader: ResponseReader): Any? {
        return CouponListPageQuery.Content.invoke(responseReader)
    }
}

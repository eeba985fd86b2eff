package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Top-level mapper for the coupon list query result.
 */
class CouponListPageQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper {
    override fun map(responseReader: ResponseReader): Any {
        return CouponListPageQuery.Data.invoke(responseReader)
    }
}

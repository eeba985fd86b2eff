package com.torlanix.graphql.api.coupon

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Top-level mapper for the coupon list query result.
 */
class CouponListPageQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper {
    override fun map(responseReader: ResponseReader): Any {
        return CouponListPageQuery.Data.invoke(responseReader)
    }
}

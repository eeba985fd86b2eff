package com.torlanix.graphql.api.coupon

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Mapper that hands the reader to the Feed companion parser.
 */
class CouponListPageQueryFeedCompanionMapperInlinedInvokeClosure : ResponseFieldMapper {
    override fun map(responseReader: ResponseReader): Any {
        return CouponListPageQuery.Feed.invoke(responseReader)
    }
}

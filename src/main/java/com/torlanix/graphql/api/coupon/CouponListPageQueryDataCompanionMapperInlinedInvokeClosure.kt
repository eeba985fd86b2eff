package com.torlanix.graphql.api.coupon

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Mapper that hands the reader to the Data companion parser.
 */
class CouponListPageQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper {
    override fun map(responseReader: ResponseReader): Any {
        return CouponListPageQuery.Data.invoke(responseReader)
    }
}

package com.torlanix.graphql.api.coupon

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Mapper that hands the reader to the Shop companion parser.
 */
class CouponListPageQueryShopCompanionMapperInlinedInvokeClosure : ResponseFieldMapper {
    override fun map(responseReader: ResponseReader): Any {
        return CouponListPageQuery.Shop.invoke(responseReader)
    }
}

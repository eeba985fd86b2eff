package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper that hands the reader to the Shop companion parser.
 */
class CouponListPageQueryShopCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CouponListPageQuery.Shop> {
    override fun map(responseReader: ResponseReader): CouponListPageQuery.Shop {
        return CouponListPageQuery.Shop.invoke(responseReader)
    }
}

package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper that hands the reader to the Data companion parser.
 */
class CouponListPageQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper {
    override fun map(responseReader: ResponseReader): Any {
        return CouponListPageQuery.Data.invoke(responseReader)
    }
}

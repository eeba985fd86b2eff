/*
 * Top-level response mapper for the coupon query, doing the same as the Data companion mapper: map
 * returns CouponListPageQuery.Data.invoke on the reader.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListPageQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<CouponListPageQuery.Data> {
    override fun map(responseReader: ResponseReader): CouponListPageQuery.Data {
        return CouponListPageQuery.Data.invoke(responseReader)
    }
}

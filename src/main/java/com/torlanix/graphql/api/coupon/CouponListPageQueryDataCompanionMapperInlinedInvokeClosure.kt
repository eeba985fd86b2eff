/*
 * Adapts Data parsing to Apollo's ResponseFieldMapper interface; map hands the reader to
 * CouponListPageQuery.Data.invoke and returns the result.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListPageQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CouponListPageQuery.Data> {
    override fun map(responseReader: ResponseReader): CouponListPageQuery.Data {
        return CouponListPageQuery.Data.invoke(responseReader)
    }
}

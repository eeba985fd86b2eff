/*
 * Plugs Content parsing into Apollo's ResponseFieldMapper interface; map delegates to
 * CouponListPageQuery.Content.invoke with the same reader and returns its result.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListPageQueryContentCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CouponListPageQuery.Content> {
    override fun map(responseReader: ResponseReader): CouponListPageQuery.Content {
        return CouponListPageQuery.Content.invoke(responseReader)
    }
}

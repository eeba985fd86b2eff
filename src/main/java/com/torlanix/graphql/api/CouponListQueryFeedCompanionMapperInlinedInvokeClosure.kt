/*
 * Adapts the Feed companion invoke to Apollo's ResponseFieldMapper interface, so a nested feed
 * object can be parsed into a CouponListQuery.Feed.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListQueryFeedCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CouponListQuery.Feed> {
    override fun map(responseReader: ResponseReader): CouponListQuery.Feed {
        return CouponListQuery.Feed.invoke(responseReader)
    }
}

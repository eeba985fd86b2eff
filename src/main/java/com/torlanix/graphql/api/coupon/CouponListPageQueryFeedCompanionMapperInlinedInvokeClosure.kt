/*
 * Plugs Feed parsing into Apollo's ResponseFieldMapper interface; map sends the reader to
 * CouponListPageQuery.Feed.invoke and returns the built Feed.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListPageQueryFeedCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CouponListPageQuery.Feed> {
    override fun map(responseReader: ResponseReader): CouponListPageQuery.Feed {
        return CouponListPageQuery.Feed.invoke(responseReader)
    }
}

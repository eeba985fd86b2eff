package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.p_2

/**
 * A stateless singleton, so one instance is shared by every Feed read.
 */
internal object CouponListQueryFeedReader : (p_2) -> CouponListQuery.Feed {
    override fun invoke(reader: p_2): CouponListQuery.Feed {
        return CouponListQuery.Feed.invoke(reader)
    }
}

package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.p_2

/**
 * Each list item is read through CouponListQueryFeedReader, which builds a Feed.
 */
internal object CouponListQueryCouponListCompanionInvokeFeedClosure1x1 : (p_2.a_2) -> CouponListQuery.Feed {
    override fun invoke(reader: p_2.a_2): CouponListQuery.Feed {
        return reader.b(CouponListQueryFeedReader)
    }
}

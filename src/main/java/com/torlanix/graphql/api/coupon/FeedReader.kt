/*
 * Function object that builds a Feed from a reader; the feed list closure passes it to readObject.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseReader

internal object FeedReader : Function1<ResponseReader, CouponListPageQuery.Feed> {
    override fun invoke(reader: ResponseReader): CouponListPageQuery.Feed {
        return CouponListPageQuery.Feed.invoke(reader)
    }
}

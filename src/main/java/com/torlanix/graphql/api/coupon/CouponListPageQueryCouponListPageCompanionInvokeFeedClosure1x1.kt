/*
 * Reads one entry of the feed list: the list item reader parses a nested object with FeedReader,
 * which builds it through Feed.invoke.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseReader

internal object CouponListPageQueryCouponListPageCompanionInvokeFeedClosure1x1 :
    Function1<ResponseReader.ListItemReader, CouponListPageQuery.Feed> {
    override fun invoke(reader: ResponseReader.ListItemReader): CouponListPageQuery.Feed {
        return reader.readObject(FeedReader)
    }
}

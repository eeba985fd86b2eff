/*
 * Reads one element of a list as an object and hands its fields to CouponListQueryFeedReader,
 * which builds a Feed.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object CouponListQueryCouponListCompanionInvokeFeedClosure1x1 : (ResponseReader.ListItemReader) -> CouponListQuery.Feed {
    override fun invoke(reader: ResponseReader.ListItemReader): CouponListQuery.Feed {
        return reader.readObject(CouponListQueryFeedReader)
    }
}

/*
 * A shared function object that parses one Feed from a reader, and the list-item reader calls it
 * for each element.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object CouponListQueryFeedReader : (ResponseReader) -> CouponListQuery.Feed {
    override fun invoke(reader: ResponseReader): CouponListQuery.Feed {
        return CouponListQuery.Feed.invoke(reader)
    }
}

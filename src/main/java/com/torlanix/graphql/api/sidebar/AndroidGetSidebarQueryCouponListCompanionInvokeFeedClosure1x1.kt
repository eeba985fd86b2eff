/*
 * Reads one element of a response list as a nested Feed object by passing it to
 * AndroidGetSidebarQueryCouponListCompanionInvokeFeedClosure1x1x1, which reads that object's
 * fields.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryCouponListCompanionInvokeFeedClosure1x1 :
    Function1<ResponseReader.ListItemReader, Android_getSidebarQuery.Feed> {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): Android_getSidebarQuery.Feed {
        // The type argument fixes the element type, so each element comes back as a Feed.
        return listItemReader.readObject<Android_getSidebarQuery.Feed>(
            AndroidGetSidebarQueryCouponListCompanionInvokeFeedClosure1x1x1
        )
    }
}

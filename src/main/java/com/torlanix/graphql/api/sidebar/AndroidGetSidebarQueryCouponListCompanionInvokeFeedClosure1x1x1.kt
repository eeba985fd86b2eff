/*
 * Wraps Feed's companion invoke as a Kotlin Function1 object that maps a ResponseReader to a Feed.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSidebarQueryCouponListCompanionInvokeFeedClosure1x1x1 : Function1<ResponseReader, Android_getSidebarQuery.Feed> {
    override operator fun invoke(reader: ResponseReader): Android_getSidebarQuery.Feed = Android_getSidebarQuery.Feed.invoke(reader)
}

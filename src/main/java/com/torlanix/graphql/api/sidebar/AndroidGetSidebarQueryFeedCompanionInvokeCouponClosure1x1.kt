/*
 * Adapts Coupon.invoke to a function type, so a reader for a nested response object can build one
 * Coupon.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSidebarQueryFeedCompanionInvokeCouponClosure1x1 : Function1<ResponseReader, Android_getSidebarQuery.Coupon> {
    override fun invoke(reader: ResponseReader): Android_getSidebarQuery.Coupon = Android_getSidebarQuery.Coupon.invoke(reader)
}

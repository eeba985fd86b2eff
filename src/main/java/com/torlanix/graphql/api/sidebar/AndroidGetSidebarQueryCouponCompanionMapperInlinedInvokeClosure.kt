/*
 * Adapts the Coupon companion's invoke to Apollo's ResponseFieldMapper interface, so a response
 * reader is turned into a Coupon by delegation alone.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryCouponCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.Coupon> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.Coupon =
        Android_getSidebarQuery.Coupon.invoke(responseReader)
}

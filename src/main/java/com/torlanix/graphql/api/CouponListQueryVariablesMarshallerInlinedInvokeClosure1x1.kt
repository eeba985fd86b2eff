package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.f_2
import com.apollographql.apollo.api.internal.g_2

class CouponListQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: CouponListQuery): f_2 {
    override fun marshal(writer: g_2) {
        // The keys are sent as written, so renaming one changes the variables sent.
        writer.e("shopId", query.shopId)
        writer.writeString("type", query.type)
    }
}

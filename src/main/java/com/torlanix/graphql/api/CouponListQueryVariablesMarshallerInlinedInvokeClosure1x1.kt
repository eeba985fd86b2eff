package com.torlanix.graphql.api

import h.f_2
import h.g_2

class CouponListQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: CouponListQuery): f_2 {
    override fun marshal(writer: g_2) {
        // The keys are sent as written, so renaming one changes the variables sent.
        writer.e("shopId", query.shopId)
        writer.writeString("type", query.type)
    }
}

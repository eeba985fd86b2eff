package com.torlanix.graphql.api.coupon

import h.InputFieldMarshaller
import h.InputFieldWriter

class CouponListPageQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: CouponListPageQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // shopId is the only variable this query sends.
        writer.writeInt("shopId", query.shopId)
    }
}

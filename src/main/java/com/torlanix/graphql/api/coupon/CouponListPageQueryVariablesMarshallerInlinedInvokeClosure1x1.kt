/*
 * Marshals the coupon query's single variable: the wrapped query's shopId is written as an int
 * under the key "shopId".
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CouponListPageQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: CouponListPageQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("shopId", query.shopId)
    }
}

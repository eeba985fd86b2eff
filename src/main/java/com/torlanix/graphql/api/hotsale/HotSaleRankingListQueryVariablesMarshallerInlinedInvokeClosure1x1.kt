package com.torlanix.graphql.api.hotsale

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter

/**
 * Writes this query's variables for Apollo; each key string must match a variable name declared in
 * the GraphQL operation.
 */
class HotSaleRankingListQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: HotSaleRankingListQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.e("shopId", query.shopId)

        writer.e("maxCount", query.maxCount)

        writer.writeString("period", query.period)
    }
}

/*
 * Writes the held query's shopId, maxCount and period into an Apollo input writer under those same
 * field names.
 */
package com.torlanix.graphql.api.hotsale

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class HotSaleRankingListQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: HotSaleRankingListQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("shopId", query.shopId)

        writer.writeInt("maxCount", query.maxCount)

        // Unlike the two numeric fields above, period is written as a string.
        writer.writeString("period", query.period)
    }
}

package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import java.io.IOException

/**
 * Reads shopId and categoryId from the held query each time marshal runs, so it always writes that
 * query's current values.
 */
class AndroidGetShopCategoryPromotionQueryVariablesMarshallerInlinedInvokeClosure1x1(
    val query: Android_getShopCategoryPromotionQuery
) : InputFieldMarshaller {
    // Writes the query variables
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.e("shopId", query.shopId)
        writer.e("categoryId", query.categoryId)
    }
}

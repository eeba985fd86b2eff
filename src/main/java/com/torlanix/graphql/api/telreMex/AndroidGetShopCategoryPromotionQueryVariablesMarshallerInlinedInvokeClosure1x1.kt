/*
 * Serializes the query's two integer variables for the request, reading them from the query
 * instance given to the constructor.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class AndroidGetShopCategoryPromotionQueryVariablesMarshallerInlinedInvokeClosure1x1(
    val query: Android_getShopCategoryPromotionQuery
) : InputFieldMarshaller {
    // Writes the query variables
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        // These keys are sent as the GraphQL variable names, so renaming them changes what the
        // server receives.
        writer.writeInt("shopId", query.shopId)
        writer.writeInt("categoryId", query.categoryId)
    }
}

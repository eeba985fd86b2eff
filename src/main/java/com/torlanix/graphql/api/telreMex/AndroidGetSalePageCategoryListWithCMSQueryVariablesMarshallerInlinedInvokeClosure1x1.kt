/*
 * Serializes the query's variables: shopId is always written, while serviceType and locationId are
 * written only when their optional wrappers are marked defined.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class AndroidGetSalePageCategoryListWithCMSQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: Android_getSalePageCategoryListWithCMSQuery) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("shopId", query.shopId)

        // A defined value may still be null and is then written as an explicit null, whereas an
        // undefined one is left out entirely.
        if (query.serviceType.defined) {
            writer.writeString("serviceType", query.serviceType.value as String?)
        }

        if (query.locationId.defined) {
            writer.writeInt("locationId", query.locationId.value as Int?)
        }
    }
}

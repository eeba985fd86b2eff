/*
 * Writes the paging query's variables to an InputFieldWriter under the names the query declares.
 * The four plain ints (shopId, categoryId, telreMexStartIndex, telreMexCount) are always written.
 * Each Input-wrapped variable is written only when defined, so an absent one never reaches the
 * request. Unlike the init query's marshaller, it has no templateTargetId, and its lists go
 * through StringListWriter, TagFilterListWriter and StringListWriter2.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AndroidGetSalePagePagingQueryVariablesMarshallerInlinedInvokeClosure1x1(
        private val query: Android_getSalePagePagingQuery
) : InputFieldMarshaller {
    @Override
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("shopId", query.shopId)
        writer.writeInt("categoryId", query.categoryId)
        if(query.telreMexOrderBy.defined) {
            writer.writeString("telreMexOrderBy", query.telreMexOrderBy.value)
        }
        if(query.telreMexIsCuratorable.defined) {
            writer.writeBoolean("telreMexIsCuratorable", query.telreMexIsCuratorable.value)
        }
        writer.writeInt("telreMexStartIndex", query.telreMexStartIndex)
        writer.writeInt("telreMexCount", query.telreMexCount)
        if(query.locationId.defined) {
            writer.writeInt("locationId", query.locationId.value)
        }
        if(query.shippingType.defined) {
            writer.writeList("shippingType", query.shippingType.value?.let { StringListWriter(it) })
        }
        if(query.serviceType.defined) {
            writer.writeString("serviceType", query.serviceType.value)
        }
        // TagFilterListWriter writes each ItemTagFilter as a nested object using that filter's own
        // marshaller.
        if(query.tagFilters.defined) {
            writer.writeList("tagFilters", query.tagFilters.value?.let { TagFilterListWriter(it) })
        }
        if(query.tagShowMore.defined) {
            writer.writeBoolean("tagShowMore", query.tagShowMore.value)
        }
        if(query.maxPrice.defined) {
            writer.writeDouble("maxPrice", query.maxPrice.value)
        }
        if(query.minPrice.defined) {
            writer.writeDouble("minPrice", query.minPrice.value)
        }
        if(query.payType.defined) {
            writer.writeList("payType", query.payType.value?.let { StringListWriter2(it) })
        }
    }
}

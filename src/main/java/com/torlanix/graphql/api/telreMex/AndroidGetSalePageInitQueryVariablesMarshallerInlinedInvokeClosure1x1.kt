/*
 * Serializes the sale page init query's variables into an InputFieldWriter, one named field per
 * variable. shopId, categoryId, telreMexStartIndex and telreMexCount are written unconditionally.
 * Every other variable is an Input wrapper that is written only when defined, so an undefined one
 * is left out of the variables rather than sent as null. List variables are handed to small
 * ListWriter classes, which emit their items when the writer calls them.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AndroidGetSalePageInitQueryVariablesMarshallerInlinedInvokeClosure1x1(
        private val query: Android_getSalePageInitQuery
) : InputFieldMarshaller {
    @Override
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("shopId", query.shopId)
        writer.writeInt("categoryId", query.categoryId)
        // A defined Input may still hold null, and that null is passed straight through to the
        // writer.
        if(query.telreMexOrderBy.defined) {
            writer.writeString("telreMexOrderBy", query.telreMexOrderBy.value)
        }
        if(query.telreMexIsCuratorable.defined) {
            writer.writeBoolean("telreMexIsCuratorable", query.telreMexIsCuratorable.value)
        }
        writer.writeInt("telreMexStartIndex", query.telreMexStartIndex)
        writer.writeInt("telreMexCount", query.telreMexCount)
        if(query.templateTargetId.defined) {
            writer.writeString("templateTargetId", query.templateTargetId.value)
        }
        if(query.locationId.defined) {
            writer.writeInt("locationId", query.locationId.value)
        }
        if(query.shippingType.defined) {
            // When the defined list is null, let yields null, so writeList receives no ListWriter
            // instead of an empty one.
            writer.writeList("shippingType", query.shippingType.value?.let { ShippingTypeListWriter(it) })
        }
        if(query.serviceType.defined) {
            writer.writeString("serviceType", query.serviceType.value)
        }
        if(query.tagFilters.defined) {
            writer.writeList("tagFilters", query.tagFilters.value?.let { TagFilterListWriter2(it) })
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
            writer.writeList("payType", query.payType.value?.let { PayTypeListWriter(it) })
        }
    }
}

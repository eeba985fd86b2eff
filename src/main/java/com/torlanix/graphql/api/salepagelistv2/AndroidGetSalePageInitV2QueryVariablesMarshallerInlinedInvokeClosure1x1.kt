/*
 * Writes the variables of an Android_getSalePageInit_v2Query to an Apollo InputFieldWriter when
 * the request is built. The four plain Int fields are always written. Every other field is an
 * optional input and is written only when it was defined.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class AndroidGetSalePageInitV2QueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: Android_getSalePageInit_v2Query
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("shopId", query.shopId)
    writer.writeInt("categoryId", query.categoryId)
    // An undefined optional is left out of the output entirely. A defined one whose value is null
    // is still written, as an explicit null.
    if (query.telreMexOrderBy.defined) {
        writer.writeString("telreMexOrderBy", query.telreMexOrderBy.value as kotlin.String?)
    }
    if (query.telreMexIsCuratorable.defined) {
        writer.writeBoolean("telreMexIsCuratorable", query.telreMexIsCuratorable.value as kotlin.Boolean?)
    }
    writer.writeInt("telreMexStartIndex", query.telreMexStartIndex)
    writer.writeInt("telreMexCount", query.telreMexCount)
    if (query.templateTargetId.defined) {
        writer.writeString("templateTargetId", query.templateTargetId.value as kotlin.String?)
    }
    if (query.locationId.defined) {
        writer.writeInt("locationId", query.locationId.value as kotlin.Int?)
    }
    if (query.shippingType.defined) {
        val shippingType = query.shippingType.value as kotlin.collections.List<kotlin.String>?
        // A null list is written as a null list writer
        val listWriter = if (shippingType == null) null else {
            // A non-null list is wrapped in AndroidGetSalePageInitV2QueryVariablesClosure1x1, and
            // that wrapper is what writeList receives.
            AndroidGetSalePageInitV2QueryVariablesClosure1x1(shippingType)
        }
        writer.writeList("shippingType", listWriter)
    }
    if (query.serviceType.defined) {
        writer.writeString("serviceType", query.serviceType.value as kotlin.String?)
    }
  }
}

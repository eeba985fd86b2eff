/*
 * Writes the query's variables into an Apollo input writer: two ids, a service type and six load
 * flags, each under its own variable name.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Keeps a reference to the query, whose properties are read only when marshal runs, so the values
 * written are those current at that moment.
 */
class AndroidGetSidebarQueryVariablesMarshallerInlinedInvokeClosure1x1(
    val query: Android_getSidebarQuery
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("shopId", query.shopId)
        writer.writeInt("locationId", query.locationId)
        writer.writeString("serviceType", query.serviceType)
        // Each string key must match the variable name declared in the query document, or the
        // server cannot bind the value.
        writer.writeBoolean("loadCyteroList", query.loadCyteroList)
        writer.writeBoolean("loadActivityList", query.loadActivityList)
        writer.writeBoolean("loadShopIntroduction", query.loadShopIntroduction)
        writer.writeBoolean("loadCmsSidebarInfo", query.loadCmsSidebarInfo)
        writer.writeBoolean("loadCategoryList", query.loadCategoryList)
        writer.writeBoolean("loadCouponList", query.loadCouponList)
    }
}

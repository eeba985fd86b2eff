/*
 * Builds a CyteRoList from a nested object reader by calling CyteRoList.invoke, and is passed to
 * readObject for CyteRoList items.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShopCyteRoListCyteRoReader : Function1<ResponseReader, Android_getSidebarQuery.CyteRoList> {
    override fun invoke(reader: ResponseReader): Android_getSidebarQuery.CyteRoList = Android_getSidebarQuery.CyteRoList.invoke(reader)
}

package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as a ShopCyteRoList object through DataShopCyteRoListObjectReader, once
 * for each element.
 */
object AndroidGetSidebarQueryDataCompanionInvokeShopCyteRoListClosure1x1 :
    Function1<ResponseReader.ListItemReader, Android_getSidebarQuery.ShopCyteRoList> {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): Android_getSidebarQuery.ShopCyteRoList {
        return listItemReader.readObject<Android_getSidebarQuery.ShopCyteRoList>(
            DataShopCyteRoListObjectReader
        )
    }
}

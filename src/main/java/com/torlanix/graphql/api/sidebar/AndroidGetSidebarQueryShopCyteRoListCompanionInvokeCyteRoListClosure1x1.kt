package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSidebarQueryShopCyteRoListCompanionInvokeCyteRoListClosure1x1 :
    Function1<ResponseReader.ListItemReader, Android_getSidebarQuery.CyteRoList> {
    /**
     * This reads one nested CyteRoList object per list item through ShopCyteRoListCyteRoReader.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): Android_getSidebarQuery.CyteRoList =
        reader.readObject(ShopCyteRoListCyteRoReader)
}

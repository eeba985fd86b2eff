package com.torlanix.graphql.api.sidebar

import h.ResponseReader

/**
 * Object reader that builds one ShopCyteRoList from a nested object's fields.
 */
object DataShopCyteRoListObjectReader :
    Function1<ResponseReader, Android_getSidebarQuery.ShopCyteRoList> {
    override fun invoke(objectReader: ResponseReader): Android_getSidebarQuery.ShopCyteRoList {
        return Android_getSidebarQuery.ShopCyteRoList.invoke(objectReader)
    }
}

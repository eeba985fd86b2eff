package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Object reader that builds one ShopCyteRoList from a nested object's fields.
 */
object DataShopCyteRoListObjectReader :
    Function1<ResponseReader, Android_getSidebarQuery.ShopCyteRoList> {
    override fun invoke(objectReader: ResponseReader): Android_getSidebarQuery.ShopCyteRoList {
        return Android_getSidebarQuery.ShopCyteRoList.invoke(objectReader)
    }
}

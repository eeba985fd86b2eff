/*
 * Maps a response reader to a ShopCategoryList through its constructor, which reads the fields,
 * and the mapper holds no state between calls.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery.ShopCategoryList

class AndroidGetSalePageCategoryListWithCMSQueryShopCategoryListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShopCategoryList> {
    override fun map(responseReader: ResponseReader): ShopCategoryList {
        return ShopCategoryList(responseReader)
    }
}

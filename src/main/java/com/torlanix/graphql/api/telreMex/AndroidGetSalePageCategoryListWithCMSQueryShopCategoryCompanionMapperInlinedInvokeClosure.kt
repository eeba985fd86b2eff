/*
 * Maps a response reader to a ShopCategory through its constructor, so all field reading happens
 * inside ShopCategory, and the mapper keeps no state.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery.ShopCategory

class AndroidGetSalePageCategoryListWithCMSQueryShopCategoryCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShopCategory> {
    override fun map(responseReader: ResponseReader): ShopCategory {
        return ShopCategory(responseReader)
    }
}

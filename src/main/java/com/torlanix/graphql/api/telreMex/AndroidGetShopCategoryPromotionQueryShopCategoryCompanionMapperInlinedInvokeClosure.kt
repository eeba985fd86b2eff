package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader

/**
 * Maps a response into a ShopCategory by delegating to its companion invoke, returning non-null.
 */
class AndroidGetShopCategoryPromotionQueryShopCategoryCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any = Android_getShopCategoryPromotionQuery.ShopCategory.invoke(responseReader)
}

/*
 * Adapts the ShopCategory factory to Apollo's ResponseFieldMapper; map forwards the reader to
 * ShopCategory.invoke, which builds one ShopCategory from what it reads.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetShopCategoryPromotionQueryShopCategoryCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getShopCategoryPromotionQuery.ShopCategory> {
    override fun map(responseReader: ResponseReader): Android_getShopCategoryPromotionQuery.ShopCategory = Android_getShopCategoryPromotionQuery.ShopCategory.invoke(responseReader)
}

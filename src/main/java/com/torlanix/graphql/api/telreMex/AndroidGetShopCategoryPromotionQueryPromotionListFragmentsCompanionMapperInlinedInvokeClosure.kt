/*
 * Adapts the PromotionList Fragments factory to Apollo's ResponseFieldMapper; each map call hands
 * the reader straight to Fragments.invoke and returns the Fragments it builds.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetShopCategoryPromotionQueryPromotionListFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getShopCategoryPromotionQuery.PromotionList.Fragments> {
    override fun map(responseReader: ResponseReader): Android_getShopCategoryPromotionQuery.PromotionList.Fragments = Android_getShopCategoryPromotionQuery.PromotionList.Fragments.invoke(responseReader)
}

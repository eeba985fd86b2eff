package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader

/**
 * Maps a response into the Fragments of a PromotionList by delegating to its companion invoke.
 */
class AndroidGetShopCategoryPromotionQueryPromotionListFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any = Android_getShopCategoryPromotionQuery.PromotionList.Fragments.invoke(responseReader)
}

package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader

/**
 * Top-level mapper: turns the whole response into the query's Data object.
 */
class AndroidGetShopCategoryPromotionQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any = Android_getShopCategoryPromotionQuery.Data.invoke(responseReader)
}

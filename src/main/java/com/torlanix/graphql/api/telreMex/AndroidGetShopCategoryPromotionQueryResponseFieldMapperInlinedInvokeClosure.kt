/*
 * Adapts the query's Data factory to Apollo's ResponseFieldMapper; each map call passes the reader
 * to Data.invoke and returns the parsed Data unchanged.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetShopCategoryPromotionQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getShopCategoryPromotionQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_getShopCategoryPromotionQuery.Data = Android_getShopCategoryPromotionQuery.Data.invoke(responseReader)
}

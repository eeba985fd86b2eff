package com.torlanix.graphql.api

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Mapper for ShopCategory; parsing details live in ShopCategory's companion invoke, not here.
 */
class AndroidNununiDataQueryShopCategoryCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_nununiDataQuery.ShopCategory> {
    override fun map(responseReader: ResponseReader): Android_nununiDataQuery.ShopCategory {
        return Android_nununiDataQuery.ShopCategory.invoke(responseReader)
    }
}

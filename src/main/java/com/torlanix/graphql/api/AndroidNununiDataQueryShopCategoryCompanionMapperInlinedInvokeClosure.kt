/*
 * Implements ResponseFieldMapper for ShopCategory by handing the reader to ShopCategory.invoke,
 * which does all of the field parsing.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidNununiDataQueryShopCategoryCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_nununiDataQuery.ShopCategory> {
    override fun map(responseReader: ResponseReader): Android_nununiDataQuery.ShopCategory {
        return Android_nununiDataQuery.ShopCategory.invoke(responseReader)
    }
}

/*
 * Wraps ShopCategory.invoke as a stateless Function1 value, so code expecting a reader-to-object
 * function can parse a ShopCategory.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidNununiDataQueryDataCompanionInvokeShopCategoryClosure1x1 : Function1<ResponseReader, Android_nununiDataQuery.ShopCategory> {
    override fun invoke(reader: ResponseReader): Android_nununiDataQuery.ShopCategory {
        return Android_nununiDataQuery.ShopCategory.invoke(reader)
    }
}

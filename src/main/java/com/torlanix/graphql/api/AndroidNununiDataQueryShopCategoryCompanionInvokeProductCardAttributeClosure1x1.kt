/*
 * Wraps ProductCardAttribute.invoke as a stateless Function1 value, so code expecting a
 * reader-to-object function can parse a ProductCardAttribute.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidNununiDataQueryShopCategoryCompanionInvokeProductCardAttributeClosure1x1 : Function1<ResponseReader, Android_nununiDataQuery.ProductCardAttribute> {
    override fun invoke(reader: ResponseReader): Android_nununiDataQuery.ProductCardAttribute {
        return Android_nununiDataQuery.ProductCardAttribute.invoke(reader)
    }
}

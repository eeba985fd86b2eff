/*
 * Wraps ProductInfo.invoke as a stateless Function1 value, so code expecting a reader-to-object
 * function can parse a ProductInfo.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidNununiDataQueryNununiInfoCompanionInvokeProductInfoClosure1x1 : Function1<ResponseReader, Android_nununiDataQuery.ProductInfo> {
    override fun invoke(reader: ResponseReader): Android_nununiDataQuery.ProductInfo {
        return Android_nununiDataQuery.ProductInfo.invoke(reader)
    }
}

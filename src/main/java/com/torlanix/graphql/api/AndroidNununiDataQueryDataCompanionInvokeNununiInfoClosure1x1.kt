/*
 * Wraps NununiInfo.invoke as a stateless Function1 value, so code expecting a reader-to-object
 * function can parse a NununiInfo.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidNununiDataQueryDataCompanionInvokeNununiInfoClosure1x1 : Function1<ResponseReader, Android_nununiDataQuery.NununiInfo> {
    override fun invoke(reader: ResponseReader): Android_nununiDataQuery.NununiInfo {
        return Android_nununiDataQuery.NununiInfo.invoke(reader)
    }
}

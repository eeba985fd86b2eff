/*
 * Object-reading callback that turns a ResponseReader into a MainInfo by delegating to MainInfo's
 * companion invoke; it holds no state of its own.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageExtraQuerySalePageCompanionInvokeMainInfoClosure1x1 : Function1<ResponseReader, Android_salePage_extraQuery.MainInfo> {
    override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.MainInfo {
        return Android_salePage_extraQuery.MainInfo.invoke(reader)
    }
}

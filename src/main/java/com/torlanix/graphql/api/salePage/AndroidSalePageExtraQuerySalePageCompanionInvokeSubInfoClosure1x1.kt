/*
 * Object-reading callback for SubInfo: it forwards the ResponseReader to SubInfo's companion
 * invoke and returns the result, keeping no state between calls.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageExtraQuerySalePageCompanionInvokeSubInfoClosure1x1: Function1<ResponseReader, Android_salePage_extraQuery.SubInfo> {
    override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.SubInfo {
        return Android_salePage_extraQuery.SubInfo.invoke(reader)
    }
}

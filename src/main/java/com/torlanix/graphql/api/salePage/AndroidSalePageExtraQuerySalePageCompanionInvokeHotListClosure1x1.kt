/*
 * Object-reading callback that builds a HotList by giving the ResponseReader to HotList's
 * companion invoke; as a stateless object, one instance serves every call.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageExtraQuerySalePageCompanionInvokeHotListClosure1x1: Function1<ResponseReader, Android_salePage_extraQuery.HotList> {
    override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.HotList {
        return Android_salePage_extraQuery.HotList.invoke(reader)
    }
}

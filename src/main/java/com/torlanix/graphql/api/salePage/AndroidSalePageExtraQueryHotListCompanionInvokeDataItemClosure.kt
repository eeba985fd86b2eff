/*
 * Stateless function object used by the hot list item closure, which opens each entry with
 * readObject; this turns that nested reader into a Data1.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageExtraQueryHotListCompanionInvokeDataItemClosure : (ResponseReader) -> Android_salePage_extraQuery.Data1 {
    override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.Data1 =
        Android_salePage_extraQuery.Data1.invoke(reader)
}

/*
 * Stateless function object that reads a FreeShippingTypeTag from a nested reader by forwarding to
 * the FreeShippingTypeTag companion invoke.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageExtraQueryMainInfoCompanionInvokeFreeShippingTypeTagClosure1x1 : (ResponseReader) -> Android_salePage_extraQuery.FreeShippingTypeTag {
    override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.FreeShippingTypeTag =
        Android_salePage_extraQuery.FreeShippingTypeTag.invoke(reader)
}

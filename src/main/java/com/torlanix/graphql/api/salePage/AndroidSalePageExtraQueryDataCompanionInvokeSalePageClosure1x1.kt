/*
 * Stateless function object that builds a SalePage from a nested ResponseReader by calling the
 * SalePage companion invoke.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageExtraQueryDataCompanionInvokeSalePageClosure1x1 : (ResponseReader) -> Android_salePage_extraQuery.SalePage {
    override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.SalePage =
        Android_salePage_extraQuery.SalePage.invoke(reader)
}

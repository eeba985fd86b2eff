/*
 * Stateless function object that reads a TradesOrderListUri from a nested reader by forwarding the
 * reader to the TradesOrderListUri companion invoke.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageExtraQueryMainInfoCompanionInvokeTradesOrderListUriClosure1x1 : (ResponseReader) -> Android_salePage_extraQuery.TradesOrderListUri {
    override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.TradesOrderListUri =
        Android_salePage_extraQuery.TradesOrderListUri.invoke(reader)
}

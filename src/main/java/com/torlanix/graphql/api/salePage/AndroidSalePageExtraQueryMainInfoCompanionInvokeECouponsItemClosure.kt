package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageExtraQueryMainInfoCompanionInvokeECouponsItemClosure : (ResponseReader) -> Android_salePage_extraQuery.CyteRo {
    /**
     * Builds one CyteRo from the nested reader for a single coupon entry.
     */
    override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.CyteRo =
        Android_salePage_extraQuery.CyteRo.invoke(reader)
}

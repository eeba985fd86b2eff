package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one item of the e-coupon list as an object.
internal object AndroidSalePageExtraQueryMainInfoCompanionInvokeECouponsClosure1x1 : (ResponseReader.ListItemReader) -> Android_salePage_extraQuery.CyteRo {
    /**
     * Opens each list item as a nested object, then hands it to the CyteRo item closure.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): Android_salePage_extraQuery.CyteRo = reader.readObject(AndroidSalePageExtraQueryMainInfoCompanionInvokeECouponsItemClosure)
}

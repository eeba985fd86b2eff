package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one item of the promotion list as an object.
internal object AndroidSalePageExtraQueryMainInfoCompanionInvokePromotionsClosure1x1 : (ResponseReader.ListItemReader) -> Android_salePage_extraQuery.Promotion {
    /**
     * Opens each list item as a nested object and parses it with the Promotion item closure, one
     * element per call.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): Android_salePage_extraQuery.Promotion = reader.readObject(AndroidSalePageExtraQueryMainInfoCompanionInvokePromotionsItemClosure)
}

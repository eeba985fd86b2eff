/*
 * Builds one Promotion from the nested reader that the promotions list closure opens with
 * readObject for each entry.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageExtraQueryMainInfoCompanionInvokePromotionsItemClosure : (ResponseReader) -> Android_salePage_extraQuery.Promotion {
    override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.Promotion =
        Android_salePage_extraQuery.Promotion.invoke(reader)
}

/*
 * Reads one list element as a nested object: readObject gives the element's reader to
 * PromotionTargetMemberTierReader, which builds the PromotionTargetMemberTierList that is
 * returned.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageExtraQueryPromotionCompanionInvokePromotionTargetMemberTierListClosure1x1: Function1<ResponseReader.ListItemReader, Android_salePage_extraQuery.PromotionTargetMemberTierList> {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_salePage_extraQuery.PromotionTargetMemberTierList {
        return reader.readObject(PromotionTargetMemberTierReader)
    }
}

/*
 * Writes a nullable list of PromotionTargetMemberTierList entries, one writeObject call per
 * element using that element's marshaller; a null list writes nothing.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object AndroidSalePageExtraQueryPromotionMarshallerClosure1x1 : Function2<List<Android_salePage_extraQuery.PromotionTargetMemberTierList?>?, ListItemWriter, Unit> {
    override fun invoke(list: List<Android_salePage_extraQuery.PromotionTargetMemberTierList?>?, listItemWriter: ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}

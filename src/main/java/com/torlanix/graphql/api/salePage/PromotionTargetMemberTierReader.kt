/*
 * Stateless function object that turns a ResponseReader into a PromotionTargetMemberTierList
 * through the type's companion invoke; the promotion tier list-item callback passes it to
 * readObject.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionTargetMemberTierReader: Function1<ResponseReader, Android_salePage_extraQuery.PromotionTargetMemberTierList> {
    override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.PromotionTargetMemberTierList {
        return Android_salePage_extraQuery.PromotionTargetMemberTierList.invoke(reader)
    }
}

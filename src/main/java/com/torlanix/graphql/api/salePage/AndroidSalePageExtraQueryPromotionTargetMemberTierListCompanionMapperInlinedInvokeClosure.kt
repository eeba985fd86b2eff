/*
 * Exposes PromotionTargetMemberTierList's companion invoke through the ResponseFieldMapper
 * interface; map forwards the ResponseReader unchanged and returns the resulting
 * PromotionTargetMemberTierList, keeping no state between calls.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageExtraQueryPromotionTargetMemberTierListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.PromotionTargetMemberTierList> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.PromotionTargetMemberTierList {
        return Android_salePage_extraQuery.PromotionTargetMemberTierList.invoke(responseReader)
    }
}

/*
 * ResponseFieldMapper for Promotion that does no parsing itself: map passes the ResponseReader to
 * Promotion's companion invoke and returns that Promotion.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageExtraQueryPromotionCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.Promotion> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.Promotion {
        return Android_salePage_extraQuery.Promotion.invoke(responseReader)
    }
}

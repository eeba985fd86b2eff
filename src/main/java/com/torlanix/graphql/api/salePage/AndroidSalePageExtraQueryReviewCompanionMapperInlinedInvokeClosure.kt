/*
 * ResponseFieldMapper for Review: the ResponseReader goes straight to Review's companion invoke,
 * and the Review it builds is returned as is.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageExtraQueryReviewCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.Review> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.Review {
        return Android_salePage_extraQuery.Review.invoke(responseReader)
    }
}

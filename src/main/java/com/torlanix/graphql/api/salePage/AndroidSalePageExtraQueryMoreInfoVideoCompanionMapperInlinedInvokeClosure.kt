/*
 * Lets MoreInfoVideo parsing be used wherever a ResponseFieldMapper is expected: map only forwards
 * the ResponseReader to the MoreInfoVideo companion invoke and returns its result.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageExtraQueryMoreInfoVideoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.MoreInfoVideo> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.MoreInfoVideo {
        return Android_salePage_extraQuery.MoreInfoVideo.invoke(responseReader)
    }
}

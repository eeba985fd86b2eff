/*
 * Presents the InstallmentList companion invoke as a ResponseFieldMapper, so an InstallmentList
 * can be read wherever a mapper object is required; the mapper holds no state and only forwards
 * the reader it receives.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A [ResponseFieldMapper] that reads an [Android_salePage_extraQuery.InstallmentList]
 * from the given [ResponseReader].
 */
class AndroidSalePageExtraQueryInstallmentListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.InstallmentList> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.InstallmentList {
        return Android_salePage_extraQuery.InstallmentList.invoke(responseReader)
    }
}

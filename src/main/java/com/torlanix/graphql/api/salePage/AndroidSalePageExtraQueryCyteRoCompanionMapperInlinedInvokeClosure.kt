package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A [ResponseFieldMapper] that reads an [Android_salePage_extraQuery.CyteRo]
 * from the given [ResponseReader].
 */
class AndroidSalePageExtraQueryCyteRoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.CyteRo> {
    /**
     * Delegates to the companion invoke of CyteRo, which owns the order and names of the fields
     * read.
     */
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.CyteRo {
        return Android_salePage_extraQuery.CyteRo.invoke(responseReader)
    }
}

/*
 * Adapts the Data1 companion invoke to the ResponseFieldMapper interface, so Apollo parsing code
 * that expects a mapper object can build a Data1 from a reader.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A [ResponseFieldMapper] that reads an [Android_salePage_extraQuery.Data1]
 * from the given [ResponseReader].
 */
class AndroidSalePageExtraQueryData1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.Data1> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.Data1 {
        return Android_salePage_extraQuery.Data1.invoke(responseReader)
    }
}

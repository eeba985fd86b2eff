/*
 * Adapts the Data companion invoke to ResponseFieldMapper, so a reader over the response can yield
 * a Data; the fields read and their order stay inside that invoke.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A [ResponseFieldMapper] that reads an [Android_salePage_extraQuery.Data]
 * from the given [ResponseReader].
 */
class AndroidSalePageExtraQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.Data {
        return Android_salePage_extraQuery.Data.invoke(responseReader)
    }
}

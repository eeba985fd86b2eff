/*
 * Exposes the HotList companion invoke as a ResponseFieldMapper, letting Apollo code that takes
 * mappers read a HotList; which fields are read and in what order is decided by invoke.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A [ResponseFieldMapper] that reads an [Android_salePage_extraQuery.HotList]
 * from the given [ResponseReader].
 */
class AndroidSalePageExtraQueryHotListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.HotList> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.HotList {
        return Android_salePage_extraQuery.HotList.invoke(responseReader)
    }
}

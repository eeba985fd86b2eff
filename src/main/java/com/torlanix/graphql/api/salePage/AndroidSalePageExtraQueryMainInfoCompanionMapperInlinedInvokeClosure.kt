/*
 * Adapts the MainInfo companion invoke to ResponseFieldMapper, so Apollo code that takes mapper
 * objects can build a MainInfo; the field names and reading order live in that invoke.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A [ResponseFieldMapper] that reads an [Android_salePage_extraQuery.MainInfo]
 * from the given [ResponseReader].
 */
class AndroidSalePageExtraQueryMainInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.MainInfo> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.MainInfo {
        return Android_salePage_extraQuery.MainInfo.invoke(responseReader)
    }
}

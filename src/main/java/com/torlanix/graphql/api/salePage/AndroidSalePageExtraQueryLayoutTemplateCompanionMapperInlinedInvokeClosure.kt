/*
 * Presents the LayoutTemplate companion invoke as a ResponseFieldMapper, so a LayoutTemplate can
 * be read wherever a mapper object is required; the mapper holds no state and only forwards the
 * reader it receives.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A [ResponseFieldMapper] that reads an [Android_salePage_extraQuery.LayoutTemplate]
 * from the given [ResponseReader].
 */
class AndroidSalePageExtraQueryLayoutTemplateCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.LayoutTemplate> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.LayoutTemplate {
        return Android_salePage_extraQuery.LayoutTemplate.invoke(responseReader)
    }
}

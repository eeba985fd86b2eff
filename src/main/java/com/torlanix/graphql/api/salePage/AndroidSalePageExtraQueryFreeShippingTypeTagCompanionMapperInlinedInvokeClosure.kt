/*
 * Wraps the FreeShippingTypeTag companion invoke as a ResponseFieldMapper. The mapper keeps no
 * state between calls, and each map call forwards the reader straight to invoke and returns what
 * it builds.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A [ResponseFieldMapper] that reads an [Android_salePage_extraQuery.FreeShippingTypeTag]
 * from the given [ResponseReader].
 */
class AndroidSalePageExtraQueryFreeShippingTypeTagCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.FreeShippingTypeTag> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.FreeShippingTypeTag {
        return Android_salePage_extraQuery.FreeShippingTypeTag.invoke(responseReader)
    }
}

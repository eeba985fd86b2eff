/*
 * Wraps NotKeyPropertyList's companion invoke as a ResponseFieldMapper, so any caller holding a
 * ResponseReader gets back a NotKeyPropertyList without knowing how its fields are read.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageExtraQueryNotKeyPropertyListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.NotKeyPropertyList> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.NotKeyPropertyList {
        return Android_salePage_extraQuery.NotKeyPropertyList.invoke(responseReader)
    }
}

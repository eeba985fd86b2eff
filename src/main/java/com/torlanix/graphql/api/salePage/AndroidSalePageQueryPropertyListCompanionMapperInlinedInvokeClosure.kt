/*
 * Wraps PropertyList's companion invoke as a ResponseFieldMapper, so map turns a response reader
 * into a PropertyList through that invoke.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQueryPropertyListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.PropertyList> {
    override fun map(responseReader: ResponseReader): Android_salePageQuery.PropertyList = Android_salePageQuery.PropertyList.invoke(responseReader)
}

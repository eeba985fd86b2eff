/*
 * Wraps PayProfileTypeList's companion invoke as a ResponseFieldMapper, so map turns a response
 * reader into a PayProfileTypeList through that invoke.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQueryPayProfileTypeListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.PayProfileTypeList> {
    override fun map(responseReader: ResponseReader): Android_salePageQuery.PayProfileTypeList = Android_salePageQuery.PayProfileTypeList.invoke(responseReader)
}

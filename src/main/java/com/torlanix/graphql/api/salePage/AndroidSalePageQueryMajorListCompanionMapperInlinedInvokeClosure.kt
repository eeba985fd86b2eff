/*
 * Wraps MajorList's companion invoke as a ResponseFieldMapper, so map turns a response reader into
 * a MajorList through that invoke.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQueryMajorListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.MajorList> {
    override fun map(responseReader: ResponseReader): Android_salePageQuery.MajorList = Android_salePageQuery.MajorList.invoke(responseReader)
}

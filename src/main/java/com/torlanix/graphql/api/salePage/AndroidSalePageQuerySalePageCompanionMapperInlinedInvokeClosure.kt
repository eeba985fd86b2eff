/*
 * Wraps SalePage's companion invoke as a ResponseFieldMapper, so map turns a response reader into
 * a SalePage through that invoke.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQuerySalePageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.SalePage> {
    override fun map(responseReader: ResponseReader): Android_salePageQuery.SalePage = Android_salePageQuery.SalePage.invoke(responseReader)
}

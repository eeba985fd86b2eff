/*
 * ResponseFieldMapper for SalePage: map forwards the ResponseReader to SalePage's companion invoke
 * and returns what it builds, so callers need only this mapper.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageExtraQuerySalePageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.SalePage> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.SalePage {
        return Android_salePage_extraQuery.SalePage.invoke(responseReader)
    }
}

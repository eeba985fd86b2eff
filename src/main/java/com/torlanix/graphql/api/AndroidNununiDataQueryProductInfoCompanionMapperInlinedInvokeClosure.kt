/*
 * Implements ResponseFieldMapper for ProductInfo by handing the reader to ProductInfo.invoke,
 * which does all of the field parsing.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidNununiDataQueryProductInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_nununiDataQuery.ProductInfo> {
    override fun map(responseReader: ResponseReader): Android_nununiDataQuery.ProductInfo {
        return Android_nununiDataQuery.ProductInfo.invoke(responseReader)
    }
}

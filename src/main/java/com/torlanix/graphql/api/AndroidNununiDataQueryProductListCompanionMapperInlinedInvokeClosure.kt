/*
 * Implements ResponseFieldMapper for ProductList by handing the reader to ProductList.invoke,
 * which does all of the field parsing.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidNununiDataQueryProductListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_nununiDataQuery.ProductList> {
    override fun map(responseReader: ResponseReader): Android_nununiDataQuery.ProductList {
        return Android_nununiDataQuery.ProductList.invoke(responseReader)
    }
}

/*
 * Implements ResponseFieldMapper for Paging by handing the reader to Paging.invoke, which does all
 * of the field parsing.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidNununiDataQueryPagingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_nununiDataQuery.Paging> {
    override fun map(responseReader: ResponseReader): Android_nununiDataQuery.Paging {
        return Android_nununiDataQuery.Paging.invoke(responseReader)
    }
}

/*
 * Implements ResponseFieldMapper for the query's Data root, delegating to Data.invoke exactly like
 * AndroidNununiDataQueryDataCompanionMapperInlinedInvokeClosure.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidNununiDataQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_nununiDataQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_nununiDataQuery.Data {
        return Android_nununiDataQuery.Data.invoke(responseReader)
    }
}

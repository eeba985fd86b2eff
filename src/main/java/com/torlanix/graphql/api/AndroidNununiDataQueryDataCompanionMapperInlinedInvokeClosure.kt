/*
 * Implements Apollo's ResponseFieldMapper for the query's Data root by delegating map straight to
 * Data.invoke, so field parsing lives there.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidNununiDataQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_nununiDataQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_nununiDataQuery.Data {
        return Android_nununiDataQuery.Data.invoke(responseReader)
    }
}

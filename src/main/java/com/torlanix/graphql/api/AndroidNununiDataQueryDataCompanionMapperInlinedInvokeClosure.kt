package com.torlanix.graphql.api

import h.ResponseFieldMapper
import h.ResponseReader

class AndroidNununiDataQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_nununiDataQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_nununiDataQuery.Data {
        // Builds the whole query result by handing the reader to Data's companion factory, so
        // parsing rules live there.
        return Android_nununiDataQuery.Data.invoke(responseReader)
    }
}

package com.torlanix.graphql.api

import h.ResponseFieldMapper
import h.ResponseReader

class AndroidNununiDataQueryTagCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_nununiDataQuery.Tag> {
    /**
     * Mapper for a single Tag object, forwarding the reader to Tag's companion factory.
     */
    override fun map(responseReader: ResponseReader): Android_nununiDataQuery.Tag {
        return Android_nununiDataQuery.Tag.invoke(responseReader)
    }
}

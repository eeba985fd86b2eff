package com.torlanix.graphql.api

import h.ResponseFieldMapper
import h.ResponseReader

class AndroidNununiDataQueryNununiInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_nununiDataQuery.NununiInfo> {
    /**
     * Mapper for one NununiInfo object; all field parsing is delegated to the companion invoke.
     */
    override fun map(responseReader: ResponseReader): Android_nununiDataQuery.NununiInfo {
        return Android_nununiDataQuery.NununiInfo.invoke(responseReader)
    }
}

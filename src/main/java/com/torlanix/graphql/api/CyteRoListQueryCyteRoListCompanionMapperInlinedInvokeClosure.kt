package com.torlanix.graphql.api

import h.ResponseFieldMapper
import h.ResponseReader

class CyteRoListQueryCyteRoListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CyteRoListQuery.CyteRoList?> {
    override fun map(responseReader: ResponseReader): CyteRoListQuery.CyteRoList? {
        // Delegates the whole object read to the companion factory, so field parsing lives in one
        // place.
        return CyteRoListQuery.CyteRoList.invoke(responseReader)
    }
}

package com.torlanix.graphql.api

import h.ResponseFieldMapper
import h.ResponseReader

class CyteRoListQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<CyteRoListQuery.Data?> {
    override fun map(responseReader: ResponseReader): CyteRoListQuery.Data {
        // Returns non-null even though the declared type permits null.
        return CyteRoListQuery.Data.invoke(responseReader)
    }
}

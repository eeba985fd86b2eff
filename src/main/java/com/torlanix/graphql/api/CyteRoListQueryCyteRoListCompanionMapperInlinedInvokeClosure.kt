/*
 * Adapts the reader-based invoke on the CyteRoList companion to Apollo's ResponseFieldMapper, so a
 * CyteRoList can be built wherever a mapper object is expected.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CyteRoListQueryCyteRoListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CyteRoListQuery.CyteRoList> {
    override fun map(responseReader: ResponseReader): CyteRoListQuery.CyteRoList {
        return CyteRoListQuery.CyteRoList.invoke(responseReader)
    }
}

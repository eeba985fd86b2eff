/*
 * Exposes the reader-based invoke on the Data companion as a ResponseFieldMapper, the form Apollo
 * uses to map a whole query response.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CyteRoListQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<CyteRoListQuery.Data> {
    override fun map(responseReader: ResponseReader): CyteRoListQuery.Data {
        // The same reader is handed on unchanged.
        return CyteRoListQuery.Data.invoke(responseReader)
    }
}

package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the LayoutStructure companion invoke to the ResponseFieldMapper mapper interface; stateless, so instances
 * are interchangeable.
 */
class AndroidGetCustomUIQueryLayoutStructureCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getCustomUIQuery.LayoutStructure> {
    override fun map(responseReader: ResponseReader): Android_getCustomUIQuery.LayoutStructure {
        return Android_getCustomUIQuery.LayoutStructure.invoke(responseReader)
    }
}

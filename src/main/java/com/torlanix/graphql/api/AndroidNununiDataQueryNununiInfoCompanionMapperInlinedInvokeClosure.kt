/*
 * Implements ResponseFieldMapper for NununiInfo by handing the reader to NununiInfo.invoke, which
 * does all of the field parsing.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidNununiDataQueryNununiInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_nununiDataQuery.NununiInfo> {
    override fun map(responseReader: ResponseReader): Android_nununiDataQuery.NununiInfo {
        return Android_nununiDataQuery.NununiInfo.invoke(responseReader)
    }
}

package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryCyteRoListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.CyteRoList> {
    /**
     * This only hands off to CyteRoList.invoke, which does all of the field reading.
     */
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.CyteRoList = Android_getSidebarQuery.CyteRoList.invoke(responseReader)
}

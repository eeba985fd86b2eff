/*
 * Maps a ResponseReader to ChildList.Fragments through the nested Fragments companion's invoke,
 * giving Apollo a ResponseFieldMapper for a child list's fragment part.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryChildListFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.ChildList.Fragments> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.ChildList.Fragments =
        Android_getSidebarQuery.ChildList.Fragments.invoke(responseReader)
}

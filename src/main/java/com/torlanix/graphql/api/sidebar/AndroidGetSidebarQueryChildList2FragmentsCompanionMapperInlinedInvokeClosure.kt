/*
 * Maps a ResponseReader to ChildList2.Fragments through the nested Fragments companion's invoke,
 * giving Apollo a ResponseFieldMapper for the fragment part of a ChildList2.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryChildList2FragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.ChildList2.Fragments> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.ChildList2.Fragments =
        Android_getSidebarQuery.ChildList2.Fragments.invoke(responseReader)
}

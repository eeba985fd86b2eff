/*
 * Maps a ResponseReader to ChildList1.Fragments through the nested Fragments companion's invoke,
 * giving Apollo a ResponseFieldMapper for the fragment part of a ChildList1.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryChildList1FragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.ChildList1.Fragments> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.ChildList1.Fragments =
        Android_getSidebarQuery.ChildList1.Fragments.invoke(responseReader)
}

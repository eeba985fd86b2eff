/*
 * Maps a ResponseReader to CategoryList.Fragments through the nested Fragments companion's invoke,
 * giving Apollo a ResponseFieldMapper for the fragment part of a category list.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryCategoryListFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.CategoryList.Fragments> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.CategoryList.Fragments =
        Android_getSidebarQuery.CategoryList.Fragments.invoke(responseReader)
}

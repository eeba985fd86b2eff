/*
 * Adapts the CategoryList companion's invoke to Apollo's ResponseFieldMapper interface, so a
 * response reader is turned into a CategoryList by delegation alone.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryCategoryListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.CategoryList> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.CategoryList =
        Android_getSidebarQuery.CategoryList.invoke(responseReader)
}

/*
 * Wraps SidebarCategoryList's invoke as a Kotlin Function1 object, letting a ResponseReader be
 * mapped to that fragment as a plain function value.
 */
package com.torlanix.graphql.api.sidebar

import com.torlanix.graphql.api.fragment.SidebarCategoryList
import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSidebarQueryCategoryListFragmentsCompanionInvokeSidebarCategoryListClosure1x1 : Function1<ResponseReader, SidebarCategoryList> {
    override operator fun invoke(reader: ResponseReader):
            SidebarCategoryList = SidebarCategoryList.invoke(reader)
}

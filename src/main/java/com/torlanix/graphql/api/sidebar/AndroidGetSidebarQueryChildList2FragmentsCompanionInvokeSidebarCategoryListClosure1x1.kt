/*
 * Wraps SidebarCategoryList's invoke as a Kotlin Function1 object, so a ResponseReader can be
 * mapped to that fragment as a function value.
 */
package com.torlanix.graphql.api.sidebar

import com.torlanix.graphql.api.fragment.SidebarCategoryList
import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSidebarQueryChildList2FragmentsCompanionInvokeSidebarCategoryListClosure1x1 : Function1<ResponseReader, SidebarCategoryList> {
    override operator fun invoke(reader: ResponseReader): SidebarCategoryList =
            SidebarCategoryList.invoke(reader)
}

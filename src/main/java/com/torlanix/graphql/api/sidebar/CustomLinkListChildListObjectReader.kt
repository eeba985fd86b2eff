/*
 * Builds a ChildList from the nested object reader that a list element supplies, using ChildList's
 * companion invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object CustomLinkListChildListObjectReader :
    Function1<ResponseReader, Android_getSidebarQuery.ChildList> {
    override fun invoke(objectReader: ResponseReader): Android_getSidebarQuery.ChildList {
        return Android_getSidebarQuery.ChildList.invoke(objectReader)
    }
}

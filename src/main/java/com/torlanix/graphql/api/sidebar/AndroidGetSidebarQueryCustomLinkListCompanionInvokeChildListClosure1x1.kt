/*
 * Reads one response list element as a ChildList by passing the element's nested reader to
 * CustomLinkListChildListObjectReader, which builds the object.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryCustomLinkListCompanionInvokeChildListClosure1x1 :
    Function1<ResponseReader.ListItemReader, Android_getSidebarQuery.ChildList> {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): Android_getSidebarQuery.ChildList {
        return listItemReader.readObject<Android_getSidebarQuery.ChildList>(
            CustomLinkListChildListObjectReader
        )
    }
}

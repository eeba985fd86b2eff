/*
 * Reads one list element as a CustomLinkList through CustomLinkListMenuCustomLinkListObjectReader;
 * it keeps no state, so this single object can read every element.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryCustomLinkListMenuCompanionInvokeCustomLinkListClosure1x1 :
    Function1<ResponseReader.ListItemReader, Android_getSidebarQuery.CustomLinkList> {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): Android_getSidebarQuery.CustomLinkList {
        return listItemReader.readObject<Android_getSidebarQuery.CustomLinkList>(
            CustomLinkListMenuCustomLinkListObjectReader
        )
    }
}

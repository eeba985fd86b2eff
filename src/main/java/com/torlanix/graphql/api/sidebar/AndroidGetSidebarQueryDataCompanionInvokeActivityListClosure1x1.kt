/*
 * Reads one response list element as an ActivityList by passing it to
 * DataActivityListObjectReader, which builds the object from the element's fields.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryDataCompanionInvokeActivityListClosure1x1 :
    Function1<ResponseReader.ListItemReader, Android_getSidebarQuery.ActivityList> {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): Android_getSidebarQuery.ActivityList {
        return listItemReader.readObject<Android_getSidebarQuery.ActivityList>(
            DataActivityListObjectReader
        )
    }
}

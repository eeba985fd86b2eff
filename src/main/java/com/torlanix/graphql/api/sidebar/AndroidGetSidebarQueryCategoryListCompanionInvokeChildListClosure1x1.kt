package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

// Reads one entry of a category's child list as a ChildList2 object.
internal object AndroidGetSidebarQueryCategoryListCompanionInvokeChildListClosure1x1 : Function1<ListItemReader, Android_getSidebarQuery.ChildList2> {
    /**
     * Delegates to readObject so the nested object is read through its own reader, not the list
     * reader.
     */
    override operator fun invoke(reader: ListItemReader):
            Android_getSidebarQuery.ChildList2 = reader.readObject<Android_getSidebarQuery.ChildList2> {
        Android_getSidebarQuery.ChildList2.invoke(it)
    }
}

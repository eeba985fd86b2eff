package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

// Reads one entry of a child list as a ChildList1 object.
internal object AndroidGetSidebarQueryChildListCompanionInvokeChildListClosure1x1 : Function1<ListItemReader, Android_getSidebarQuery.ChildList1> {
    /**
     * Reads the entry through readObject so ChildList1 parses its own fields from a nested reader.
     */
    override operator fun invoke(reader: ListItemReader):
            Android_getSidebarQuery.ChildList1 = reader.readObject<Android_getSidebarQuery.ChildList1> {
        Android_getSidebarQuery.ChildList1.invoke(it)
    }
}

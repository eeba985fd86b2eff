package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.p_2

internal object CustomUIPageReader : Function1<p_2, Android_getCustomUIQuery.Page> {
    /**
     * Builds one Page from the reader positioned on a single list element.
     */
    override fun invoke(reader: p_2): Android_getCustomUIQuery.Page = Android_getCustomUIQuery.Page.invoke(reader)
}

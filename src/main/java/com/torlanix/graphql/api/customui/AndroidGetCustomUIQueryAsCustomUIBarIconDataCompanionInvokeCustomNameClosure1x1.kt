package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.p_2

internal object AndroidGetCustomUIQueryAsCustomUIBarIconDataCompanionInvokeCustomNameClosure1x1 :
	Function1<p_2, Android_getCustomUIQuery.CustomName> {
    /**
     * Singleton reader for the nested CustomName object of a bar icon.
     */
    override fun invoke(reader: p_2): Android_getCustomUIQuery.CustomName = Android_getCustomUIQuery.CustomName.invoke(reader)
}

package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.p_2

internal object AndroidGetCustomUIQueryAsCustomUIBarIconDataCompanionInvokeActionMetaClosure1x1 :
	Function1<p_2, Android_getCustomUIQuery.ActionMeta> {
    /**
     * Singleton reader for the nested ActionMeta object of a bar icon.
     */
    override fun invoke(reader: p_2): Android_getCustomUIQuery.ActionMeta = Android_getCustomUIQuery.ActionMeta.invoke(reader)
}

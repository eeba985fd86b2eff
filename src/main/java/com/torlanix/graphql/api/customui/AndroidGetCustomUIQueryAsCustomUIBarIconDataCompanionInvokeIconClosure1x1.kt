package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.p_2

internal object AndroidGetCustomUIQueryAsCustomUIBarIconDataCompanionInvokeIconClosure1x1 : Function1<p_2, Android_getCustomUIQuery.Icon> {
    /**
     * Singleton reader for the nested Icon object of a bar icon.
     */
    override fun invoke(reader: p_2): Android_getCustomUIQuery.Icon = Android_getCustomUIQuery.Icon.invoke(reader)
}

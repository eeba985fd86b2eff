package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.p_2

internal object AndroidGetCustomUIQueryDataCompanionInvokeCustomUIClosure1x1 : Function1<p_2, Android_getCustomUIQuery.CustomUI> {
    /**
     * Singleton reader for the nested CustomUI object under Data.
     */
    override fun invoke(reader: p_2): Android_getCustomUIQuery.CustomUI = Android_getCustomUIQuery.CustomUI.invoke(reader)
}

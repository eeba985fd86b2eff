package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.p_2

internal object AndroidGetCustomUIQueryCustomUICompanionInvokePagesClosure1x1 : Function1<p_2.a_2, Android_getCustomUIQuery.Page> {
    /**
     * Each pages element is read as a nested object through CustomUIPageReader rather than as a
     * scalar.
     */
    override fun invoke(reader: p_2.a_2): Android_getCustomUIQuery.Page = reader.b(CustomUIPageReader)
}

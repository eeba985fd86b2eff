package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.p_2

internal object CustomNameTranslateReader : Function1<p_2, Android_getCustomUIQuery.Translate> {
    /**
     * Builds one Translate from the reader positioned on a single list element.
     */
    override fun invoke(reader: p_2): Android_getCustomUIQuery.Translate = Android_getCustomUIQuery.Translate.invoke(reader)
}

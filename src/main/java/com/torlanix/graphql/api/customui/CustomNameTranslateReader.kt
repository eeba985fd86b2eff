/*
 * Builds a Translate from an object reader through Translate's companion invoke; the Translate
 * list-item reader passes it to readObject.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomNameTranslateReader : Function1<ResponseReader, Android_getCustomUIQuery.Translate> {
    override fun invoke(reader: ResponseReader): Android_getCustomUIQuery.Translate = Android_getCustomUIQuery.Translate.invoke(reader)
}

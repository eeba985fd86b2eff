/*
 * Builds a Page from an object reader through Page's companion invoke; the Page list-item reader
 * passes it to readObject.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomUIPageReader : Function1<ResponseReader, Android_getCustomUIQuery.Page> {
    override fun invoke(reader: ResponseReader): Android_getCustomUIQuery.Page = Android_getCustomUIQuery.Page.invoke(reader)
}

/*
 * Reads one list item as a Translate: the item is read as a nested object and
 * CustomNameTranslateReader builds it.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetCustomUIQueryCustomNameCompanionInvokeTranslateClosure1x1 : Function1<ResponseReader.ListItemReader, Android_getCustomUIQuery.Translate> {
    /**
     * readObject gives CustomNameTranslateReader a reader scoped to this item's fields.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): Android_getCustomUIQuery.Translate = reader.readObject(CustomNameTranslateReader)
}

/*
 * Item reader for a list of strings: each call returns the current list element, read with
 * readString.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetCustomUIQueryLayoutStructureCompanionInvokeBottomClosure1x1 : Function1<ResponseReader.ListItemReader, kotlin.String> {

    override fun invoke(reader: ResponseReader.ListItemReader): kotlin.String = reader.readString()
}

/*
 * Item reader for a string list: each call reads one element with readString and returns the
 * result.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetCustomUIQueryLayoutStructureCompanionInvokeLeftClosure1x1 : Function1<ResponseReader.ListItemReader, kotlin.String> {

    override fun invoke(reader: ResponseReader.ListItemReader): kotlin.String = reader.readString()
}

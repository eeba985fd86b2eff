/*
 * Reads one item of a string list through ListItemReader.readString and returns it unchanged.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidNununiDataQueryTagCompanionInvokeTextListClosure1x1 : Function1<ResponseReader.ListItemReader, String> {
    override fun invoke(reader: ResponseReader.ListItemReader): String {
        return reader.readString()
    }
}

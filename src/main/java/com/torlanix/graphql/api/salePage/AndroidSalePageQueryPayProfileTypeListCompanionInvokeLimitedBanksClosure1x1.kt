/*
 * Reads one list item as a String by calling readString on the item reader it receives.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageQueryPayProfileTypeListCompanionInvokeLimitedBanksClosure1x1 : Function1<ResponseReader.ListItemReader, String> {
    override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}

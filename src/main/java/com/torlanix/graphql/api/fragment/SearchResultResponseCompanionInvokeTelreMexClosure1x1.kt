/*
 * Reads one item of the TelreMex list as a nested object and leaves its fields to
 * SearchResultResponseSalePageItemReader, which calls the TelreMex constructor.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchResultResponseCompanionInvokeTelreMexClosure1x1 : Function1<ResponseReader.ListItemReader, SearchResultResponse.TelreMex> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchResultResponse.TelreMex = reader.readObject<SearchResultResponse.TelreMex>(
    SearchResultResponseSalePageItemReader
  )
}

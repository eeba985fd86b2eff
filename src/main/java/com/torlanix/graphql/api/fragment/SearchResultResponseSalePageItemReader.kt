/*
 * Builds one TelreMex from a reader by calling its constructor, and the TelreMex list reader calls
 * it once for each item in the list.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchResultResponseSalePageItemReader : Function1<ResponseReader, SearchResultResponse.TelreMex> {
  override fun invoke(reader: ResponseReader): SearchResultResponse.TelreMex = SearchResultResponse.TelreMex(reader)
}

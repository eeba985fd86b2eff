/*
 * Builds a Tags value from the reader of the tags object by calling the Tags constructor.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchResultResponseCompanionInvokeTagsClosure1x1 : Function1<ResponseReader, SearchResultResponse.Tags> {
  override fun invoke(reader: ResponseReader): SearchResultResponse.Tags = SearchResultResponse.Tags(reader)
}

/*
 * Builds a Paging from the reader of the paging object by passing that reader to the Paging
 * constructor.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchResultResponseCompanionInvokePagingClosure1x1 : Function1<ResponseReader, SearchResultResponse.Paging> {
  override fun invoke(reader: ResponseReader): SearchResultResponse.Paging = SearchResultResponse.Paging(reader)
}

/*
 * Builds the Paging fragment type from the given reader by calling its constructor.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchResultResponsePagingFragmentsCompanionInvokePagingClosure1x1 : Function1<ResponseReader, Paging> {
  override fun invoke(reader: ResponseReader): Paging = Paging(reader)
}

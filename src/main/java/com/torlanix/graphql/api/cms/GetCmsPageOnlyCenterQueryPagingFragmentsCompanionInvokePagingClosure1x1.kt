/*
 * Wraps the Paging fragment's invoke as a function value, so a reader can decode that fragment
 * when given this singleton.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.fragment.Paging

internal object GetCmsPageOnlyCenterQueryPagingFragmentsCompanionInvokePagingClosure1x1 : (ResponseReader) -> Paging {
  override operator fun invoke(reader: ResponseReader): Paging = Paging.invoke(reader)
}

/*
 * Adapts Paging.invoke to the ResponseFieldMapper interface; map forwards its ResponseReader
 * unchanged and returns the Paging built from it.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryPagingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.Paging> {
  override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.Paging = GetCmsPageWithHeaderQuery.Paging.invoke(responseReader)
}

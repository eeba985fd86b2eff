package com.torlanix.graphql.api.cms

import h.m_2
import h.p_2

/**
 * Mapper that only forwards the whole response reader to Paging.invoke.
 */
class GetCmsPageWithHeaderQueryPagingCompanionMapperInlinedInvokeClosure : m_2<GetCmsPageWithHeaderQuery.Paging> {
  override fun map(responseReader: p_2): GetCmsPageWithHeaderQuery.Paging = GetCmsPageWithHeaderQuery.Paging.invoke(responseReader)
}

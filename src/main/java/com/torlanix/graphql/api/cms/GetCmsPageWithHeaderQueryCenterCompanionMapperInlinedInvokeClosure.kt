package com.torlanix.graphql.api.cms

import h.m_2
import h.p_2

/**
 * Mapper that only forwards the whole response reader to Center.invoke.
 */
class GetCmsPageWithHeaderQueryCenterCompanionMapperInlinedInvokeClosure : m_2<GetCmsPageWithHeaderQuery.Center> {
  override fun map(responseReader: p_2): GetCmsPageWithHeaderQuery.Center = GetCmsPageWithHeaderQuery.Center.invoke(responseReader)
}

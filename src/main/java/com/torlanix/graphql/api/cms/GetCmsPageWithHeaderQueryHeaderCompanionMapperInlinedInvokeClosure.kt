package com.torlanix.graphql.api.cms

import h.m_2
import h.p_2

/**
 * Mapper that only forwards the whole response reader to Header.invoke.
 */
class GetCmsPageWithHeaderQueryHeaderCompanionMapperInlinedInvokeClosure : m_2<GetCmsPageWithHeaderQuery.Header> {
  override fun map(responseReader: p_2): GetCmsPageWithHeaderQuery.Header = GetCmsPageWithHeaderQuery.Header.invoke(responseReader)
}

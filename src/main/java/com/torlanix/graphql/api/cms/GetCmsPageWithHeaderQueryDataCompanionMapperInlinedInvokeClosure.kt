package com.torlanix.graphql.api.cms

import h.m_2
import h.p_2

/**
 * Mapper that only forwards the whole response reader to Data.invoke.
 */
class GetCmsPageWithHeaderQueryDataCompanionMapperInlinedInvokeClosure : m_2<GetCmsPageWithHeaderQuery.Data> {
  override fun map(responseReader: p_2): GetCmsPageWithHeaderQuery.Data = GetCmsPageWithHeaderQuery.Data.invoke(responseReader)
}

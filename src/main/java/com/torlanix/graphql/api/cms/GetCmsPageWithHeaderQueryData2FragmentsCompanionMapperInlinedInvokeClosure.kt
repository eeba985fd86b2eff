package com.torlanix.graphql.api.cms

import h.m_2
import h.p_2

/**
 * Mapper for Data2 fragments; forwards the response reader to Fragments.invoke unchanged.
 */
class GetCmsPageWithHeaderQueryData2FragmentsCompanionMapperInlinedInvokeClosure : m_2<GetCmsPageWithHeaderQuery.Data2.Fragments> {
  override fun map(responseReader: p_2): GetCmsPageWithHeaderQuery.Data2.Fragments = GetCmsPageWithHeaderQuery.Data2.Fragments.invoke(responseReader)
}

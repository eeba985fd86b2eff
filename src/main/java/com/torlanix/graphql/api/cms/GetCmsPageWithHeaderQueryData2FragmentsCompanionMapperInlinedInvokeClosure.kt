package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Mapper for Data2 fragments; forwards the response reader to Fragments.invoke unchanged.
 */
class GetCmsPageWithHeaderQueryData2FragmentsCompanionMapperInlinedInvokeClosure : m_2<GetCmsPageWithHeaderQuery.Data2.Fragments> {
  override fun map(responseReader: p_2): GetCmsPageWithHeaderQuery.Data2.Fragments = GetCmsPageWithHeaderQuery.Data2.Fragments.invoke(responseReader)
}

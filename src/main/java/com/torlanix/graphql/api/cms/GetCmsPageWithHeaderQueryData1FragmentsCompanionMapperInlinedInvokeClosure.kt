package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Mapper for Data1 fragments; forwards the response reader to Fragments.invoke unchanged.
 */
class GetCmsPageWithHeaderQueryData1FragmentsCompanionMapperInlinedInvokeClosure : m_2<GetCmsPageWithHeaderQuery.Data1.Fragments> {
  override fun map(responseReader: p_2): GetCmsPageWithHeaderQuery.Data1.Fragments = GetCmsPageWithHeaderQuery.Data1.Fragments.invoke(responseReader)
}

package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Mapper that only forwards the whole response reader to Data1.invoke.
 */
class GetCmsPageWithHeaderQueryData1CompanionMapperInlinedInvokeClosure : m_2<GetCmsPageWithHeaderQuery.Data1> {
  override fun map(responseReader: p_2): GetCmsPageWithHeaderQuery.Data1 = GetCmsPageWithHeaderQuery.Data1.invoke(responseReader)
}

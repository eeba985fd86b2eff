package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Mapper that only forwards the whole response reader to Data2.invoke.
 */
class GetCmsPageWithHeaderQueryData2CompanionMapperInlinedInvokeClosure : m_2<GetCmsPageWithHeaderQuery.Data2> {
  override fun map(responseReader: p_2): GetCmsPageWithHeaderQuery.Data2 = GetCmsPageWithHeaderQuery.Data2.invoke(responseReader)
}

package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Mapper that only forwards the whole response reader to Data.invoke.
 */
class GetCmsPageWithHeaderQueryDataCompanionMapperInlinedInvokeClosure : m_2<GetCmsPageWithHeaderQuery.Data> {
  override fun map(responseReader: p_2): GetCmsPageWithHeaderQuery.Data = GetCmsPageWithHeaderQuery.Data.invoke(responseReader)
}

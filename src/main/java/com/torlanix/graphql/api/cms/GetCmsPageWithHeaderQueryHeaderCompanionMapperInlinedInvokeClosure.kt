package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Mapper that only forwards the whole response reader to Header.invoke.
 */
class GetCmsPageWithHeaderQueryHeaderCompanionMapperInlinedInvokeClosure : m_2<GetCmsPageWithHeaderQuery.Header> {
  override fun map(responseReader: p_2): GetCmsPageWithHeaderQuery.Header = GetCmsPageWithHeaderQuery.Header.invoke(responseReader)
}

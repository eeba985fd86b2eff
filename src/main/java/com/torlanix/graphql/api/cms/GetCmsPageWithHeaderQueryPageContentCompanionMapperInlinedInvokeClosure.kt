package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Mapper that only forwards the whole response reader to PageContent.invoke, nothing more.
 */
class GetCmsPageWithHeaderQueryPageContentCompanionMapperInlinedInvokeClosure : m_2<GetCmsPageWithHeaderQuery.PageContent> {
  override fun map(responseReader: p_2): GetCmsPageWithHeaderQuery.PageContent = GetCmsPageWithHeaderQuery.PageContent.invoke(responseReader)
}

package com.torlanix.graphql.api.cms

import h.m_2
import h.p_2

/**
 * Mapper that only forwards the whole response reader to CmsTheme.invoke.
 */
class GetCmsPageWithHeaderQueryCmsThemeCompanionMapperInlinedInvokeClosure : m_2<GetCmsPageWithHeaderQuery.CmsTheme> {
  override fun map(responseReader: p_2): GetCmsPageWithHeaderQuery.CmsTheme = GetCmsPageWithHeaderQuery.CmsTheme.invoke(responseReader)
}

package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.p_2

/**
 * Builds the CmsTheme object for Data by delegating to CmsTheme.invoke.
 */
internal object GetCmsPageWithHeaderQueryDataCompanionInvokeCmsThemeClosure1x1 : Function1<p_2, GetCmsPageWithHeaderQuery.CmsTheme> {
  override fun invoke(reader: p_2): GetCmsPageWithHeaderQuery.CmsTheme = GetCmsPageWithHeaderQuery.CmsTheme.invoke(reader)
}

package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.p_2

/**
 * Builds the Center object for CmsTheme by delegating to Center.invoke.
 */
internal object GetCmsPageWithHeaderQueryCmsThemeCompanionInvokeCenterClosure1x1 : Function1<p_2, GetCmsPageWithHeaderQuery.Center> {
  override fun invoke(reader: p_2): GetCmsPageWithHeaderQuery.Center = GetCmsPageWithHeaderQuery.Center.invoke(reader)
}

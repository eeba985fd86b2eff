package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.p_2

/**
 * Builds the Header object for CmsTheme by delegating to Header.invoke.
 */
internal object GetCmsPageWithHeaderQueryCmsThemeCompanionInvokeHeaderClosure1x1 : Function1<p_2, GetCmsPageWithHeaderQuery.Header> {
  override fun invoke(reader: p_2): GetCmsPageWithHeaderQuery.Header = GetCmsPageWithHeaderQuery.Header.invoke(reader)
}

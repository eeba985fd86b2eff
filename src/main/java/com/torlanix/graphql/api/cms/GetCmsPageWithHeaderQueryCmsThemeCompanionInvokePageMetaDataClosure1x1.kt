package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.p_2

/**
 * Builds the PageMetaData object for CmsTheme by delegating to PageMetaData.invoke.
 */
internal object GetCmsPageWithHeaderQueryCmsThemeCompanionInvokePageMetaDataClosure1x1 : Function1<p_2, GetCmsPageWithHeaderQuery.PageMetaData> {
  override fun invoke(reader: p_2): GetCmsPageWithHeaderQuery.PageMetaData = GetCmsPageWithHeaderQuery.PageMetaData.invoke(reader)
}
